/*
 * Keeps the device repository passed in as a private field and declares nothing else.
 */
package devicestate

import device.DeviceRepository

class DeviceStateUpdater(private val deviceRepository: DeviceRepository)
