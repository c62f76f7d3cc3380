// Stand-in for the Kakao Tiara analytics SDK ContentList: the contents of one event.
package com.kakao.tiara.data;

import java.util.ArrayList;
import java.util.List;

public class ContentList<T> {
    private final List<T> contents = new ArrayList<>();

    public ContentList<T> addContent(T content) {
        contents.add(content);
        return this;
    }

    @Override
    public String toString() {
        return contents.toString();
    }
}
