/*
 * Dialog-side name for DesignerCallback, adding no members of its own.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

import app.designer.binding.DesignerCallback

interface DesignerEventListener : DesignerCallback
