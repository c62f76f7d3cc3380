/*
 * Declares the tag item binding with two @Bindable fields, the tag data and its click handler,
 * plus inflate helpers for the styleTag layout. Subclasses supply the setters for both fields.
 */
package app.databinding.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.component.style.feed.FeedLayoutIds;
import com.kakao.beauty.model.taldanor.StyleTagV2;

import styletag.ui.StyleTagClickListener;

/**
 * 스타일 태그 아이템 바인딩
 */
public abstract class StyleTagBinding extends ViewDataBinding {

    /**
     * 태그 상세 데이터
     */
    @Bindable
    protected StyleTagV2 styleTag;
    /**
     * 태그 클릭 핸들러
     */
    @Bindable
    protected StyleTagClickListener clickHandler;

    /**
     * 생성자
     *
     * @param bindingComponent 바인딩 컴포넌트
     * @param root 바인딩 뷰
     * @param localFieldCount 바인딩 필드 갯수
     */
    protected StyleTagBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observable fields the base class tracks; the
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static StyleTagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was registered
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleTagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the styleTag layout and returns the binding attached to its root, typed as this
        // class.
        return ViewDataBinding.<StyleTagBinding>inflateInternal(
                inflater,
                FeedLayoutIds.styleTag,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * 태그 클릭 핸들러 데이터 설정
     */
    public abstract void setClickHandler(@Nullable StyleTagClickListener clickHandler);

    /**
     * 태그 정보 설정
     */
    public abstract void setStyleTag(@Nullable StyleTagV2 styleTag);
}
