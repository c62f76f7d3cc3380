/*
 * Keeps the device repository passed in as a private field and declares nothing else.
 */
package devicestate

import device.DeviceRepository

class DeviceStateHandler(private val deviceRepository: DeviceRepository)
