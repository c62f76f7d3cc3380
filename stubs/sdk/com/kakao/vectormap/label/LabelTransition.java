// Stand-in for the Kakao Maps SDK v2 LabelTransition: how a label enters and leaves.
package com.kakao.vectormap.label;

public final class LabelTransition {
    private final Transition entrance;
    private final Transition exit;

    private LabelTransition(Transition entrance, Transition exit) {
        this.entrance = entrance;
        this.exit = exit;
    }

    public static LabelTransition from(Transition entrance, Transition exit) {
        return new LabelTransition(entrance, exit);
    }
}
