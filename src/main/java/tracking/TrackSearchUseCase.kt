/*
 * A class with nothing declared inside it and no constructor arguments.
 */
package tracking

class TrackSearchUseCase
