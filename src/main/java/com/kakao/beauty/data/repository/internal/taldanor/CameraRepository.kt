package com.kakao.beauty.data.repository.internal.taldanor

/**
 * Camera binding of the application component. It holds no state and nothing reads from it yet.
 */
class CameraRepository
