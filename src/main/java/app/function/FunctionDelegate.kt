package app.function

/**
 * Common parent of the typed function interfaces in app.compose.functions: a function returning R.
 */
interface FunctionDelegate<out R> : Function<R>
