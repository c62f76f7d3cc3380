/*
 * Names the two photo layouts an adapter can use, Square and Width140.
 */
package com.kakao.beauty.taldanor.ui.photo

enum class PhotoAdapterType {
    Square, Width140;
}
