/*
 * Keeps the device repository passed in as a private field and declares nothing else.
 */
package devicestate

import device.DeviceRepository

class DeviceStateFetcher(private val deviceRepository: DeviceRepository)
