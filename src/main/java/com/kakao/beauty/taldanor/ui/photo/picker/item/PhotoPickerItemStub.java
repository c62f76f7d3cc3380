/*
 * Declares an empty final class with no fields or methods.
 */
package com.kakao.beauty.taldanor.ui.photo.picker.item;

public final class PhotoPickerItemStub {
}
