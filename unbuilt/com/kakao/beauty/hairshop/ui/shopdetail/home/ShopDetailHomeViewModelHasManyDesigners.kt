/*
 * Reports whether a designer summary counts more than five designers, so a count of 6 gives true
 * and 5 gives false.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import androidx.arch.core.util.Function
import app.model2.DesignerSummary

internal val hasManyDesigners = Function<DesignerSummary, Boolean> { k -> k.count > 5 }
