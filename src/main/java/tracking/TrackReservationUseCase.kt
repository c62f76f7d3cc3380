/*
 * A bare class with no fields, methods or parameters.
 */
package tracking

class TrackReservationUseCase
