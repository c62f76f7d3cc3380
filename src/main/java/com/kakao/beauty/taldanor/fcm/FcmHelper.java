/*
 * A final class with no fields or methods.
 */
package com.kakao.beauty.taldanor.fcm;

public final class FcmHelper {
}
