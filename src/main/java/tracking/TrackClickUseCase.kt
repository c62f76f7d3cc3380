/*
 * A class with no members, state or constructor parameters.
 */
package tracking

class TrackClickUseCase
