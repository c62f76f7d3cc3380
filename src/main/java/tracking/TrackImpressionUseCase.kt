/*
 * Declares an empty class that takes no constructor arguments.
 */
package tracking

class TrackImpressionUseCase
