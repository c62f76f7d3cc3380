package app.annotation

/**
 * 필드, 파라메터마커
 *
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldOrParameterMarker
