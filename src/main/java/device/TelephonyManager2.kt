package device

/**
 * Telephony facts of this device. No caller reads any yet.
 */
interface TelephonyManager2
