package app.annotation

/**
 * 필드마커
 *
 */
@MustBeDocumented
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DocumentedFieldMarker
