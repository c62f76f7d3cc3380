/*
 * Empty class declaration with no constructor parameters or body.
 */
package tracking

class TrackScreenUseCase
