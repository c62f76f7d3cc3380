package devicestate

import device.DeviceRepository

/**
 * Device state over the device repository, as the view-model component builds it; no view model
 * reads from it yet.
 */
class DeviceStateChecker(private val deviceRepository: DeviceRepository)
