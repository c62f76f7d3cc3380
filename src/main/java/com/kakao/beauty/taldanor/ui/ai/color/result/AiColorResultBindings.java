/*
 * Declares an empty final class that has no members, state or behavior.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result;

public final class AiColorResultBindings {
}
