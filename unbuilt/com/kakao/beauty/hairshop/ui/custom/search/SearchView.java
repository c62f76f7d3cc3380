/*
 * Search bar card that turns widget events on its EditText and buttons into RxRelay streams for a
 * screen to subscribe to. onFinishInflate wires text changes, focus changes, the keyboard search
 * action and throttled taps on the clear, cancel and back controls, each feeding one PublishRelay.
 * The text filter checks the skipTextChangedRelay flag, which keeps text set through setText out
 * of the text stream. The mode property swaps the back and cancel controls through ModeObserver,
 * and a lazily built CompositeDisposable is offered for callers' subscriptions.
 */
package com.kakao.beauty.hairshop.ui.custom.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.jakewharton.rxrelay2.PublishRelay;
import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.ToastUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.ui.activity.SearchActivity;
import com.kakao.beauty.hairshop.ui.custom.BaseCardView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Predicate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class SearchView extends BaseCardView {

    /**
     * Emits one Unit per accepted tap on the cancel text.
     */
    private final PublishRelay<Unit> cancelClicks;

    /**
     * The getters expose the relays themselves, so callers can both subscribe and push values.
     */
    public final PublishRelay<Unit> getOnCancelClicked() {
        return this.cancelClicks;
    }

    private final PublishRelay<Unit> backClicks;

    public final PublishRelay<Unit> getOnBackClicked() {
        return this.backClicks;
    }

    /**
     * Carries user edits and clear-button taps, but not text set through setText.
     */
    private final PublishRelay<CharSequence> textChanges;

    public final PublishRelay<CharSequence> getOnTextChanged() {
        return this.textChanges;
    }

    /**
     * Each event pairs the new focus state with the text the field holds at that moment.
     */
    private final PublishRelay<Pair<Boolean, CharSequence>> focusChanges;

    public final PublishRelay<Pair<Boolean, CharSequence>> getOnFocusChanged() {
        return this.focusChanges;
    }

    /**
     * Receives the query only when the keyboard search action fires with non-empty text.
     */
    private final PublishRelay<CharSequence> actionSearches;

    /**
     * Built on the first getDisposables call by DisposablesFactory; later calls return that same
     * container.
     */
    private final Lazy disposables;

    public final CompositeDisposable getDisposables() {
        Lazy lazy = this.disposables;
        KProperty property = delegatedProperties[0];
        return (CompositeDisposable) lazy.getValue();
    }

    public final PublishRelay<CharSequence> getOnActionSearched() {
        return this.actionSearches;
    }

    private final ReadWriteProperty mode;

    /**
     * Index 1 of delegatedProperties describes mode, and index 0 describes disposables.
     */
    public final SearchActivity.Mode getMode() {
        return (SearchActivity.Mode) this.mode.getValue(this, delegatedProperties[1]);
    }

    public final void setMode(SearchActivity.Mode mode) {
        this.mode.setValue(this, delegatedProperties[1], mode);
    }

    /**
     * True only while setText is running, so the text filter can drop the change that call causes.
     */
    private boolean skipTextChangedRelay;

    public final boolean getSkipTextChangedRelay() {
        return this.skipTextChangedRelay;
    }

    public final void setSkipTextChangedRelay(boolean z) {
        this.skipTextChangedRelay = z;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview no streams or click handlers are wired.
        if (isInEditMode()) {
            return;
        }
        Observable<CharSequence> filter =
                RxTextView.textChanges(((EditText) findView(TaldanorIds.ViewIds.et_search))).
                filter(new Predicate<CharSequence>() {

                    @Override
                    public final boolean test(CharSequence charSequence) {
                        // EditText.setText notifies its watchers synchronously, so a change made
                        // by setText arrives here while the flag is still true and is dropped.
                        return !getSkipTextChangedRelay();
                    }
                });
        // textChanges also emits the field's current text on subscribe; a PublishRelay passes each
        // value only to observers subscribed at that time.
        ViewUtils.subscribeWith(filter, getContext(),
                new Function1<CharSequence, Unit>() {

                    @Override
                    public Unit invoke(CharSequence charSequence) {
                        handleTextChange(charSequence);
                        return Unit.INSTANCE;
                    }

                    public final void handleTextChange(CharSequence charSequence) {
                        ImageView imageView = (ImageView) findView(TaldanorIds.ViewIds.iv_clear);
                        // The clear icon shows only for non-empty text: "a" shows it and "" hides
                        // it.
                        ViewUtils.setVisible(imageView, charSequence.length() > 0, false, 2, null);
                        getOnTextChanged().accept(charSequence);
                    }
                });

        // focusChanges likewise emits the current focus state when subscribed.
        InitialValueObservable<Boolean> filter2 = RxView.focusChanges(((EditText) findView(TaldanorIds.ViewIds.et_search)));
        ViewUtils.subscribeWith(filter2, getContext(),
                new Function1<Boolean, Unit>() {

                    @Override
                    public Unit invoke(Boolean bool) {
                        handleFocusChange(bool);
                        return Unit.INSTANCE;
                    }

                    public final void handleFocusChange(Boolean bool) {
                        PublishRelay<Pair<Boolean, CharSequence>> onFocusChanged = getOnFocusChanged();
                        EditText editText = (EditText) findView(TaldanorIds.ViewIds.et_search);
                        String obj = editText.getText().toString();
                        onFocusChanged.accept(new Pair<>(bool, obj));
                    }
                });
        Observable<TextViewEditorActionEvent> filter3 = RxTextView.editorActionEvents(((EditText) findView(TaldanorIds.ViewIds.et_search)));
        ViewUtils.subscribeWith(filter3, getContext(), (Function1) new Function1<TextViewEditorActionEvent, Unit>() {

            @Override
            public Unit invoke(TextViewEditorActionEvent event) {
                handleEditorAction(event);
                return Unit.INSTANCE;
            }

            // Any other editor action id is ignored.
            public final void handleEditorAction(TextViewEditorActionEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (event.actionId() == 3) {
                    EditText editText = (EditText) findView(TaldanorIds.ViewIds.et_search);
                    String string = editText.getText().toString();
                    // Length is checked without trimming, so a query of two spaces is still
                    // emitted; an empty field shows a toast and drops focus instead.
                    if (string.length() > 0) {
                        getOnActionSearched().accept(string);
                    } else {
                        ToastUtils.showToast(R.string.message_empty_search_query);
                        clearSearchFocus();
                    }
                }
            }
        });
        ViewUtils.setThrottledClick((ImageView) findView(TaldanorIds.ViewIds.iv_clear), 0L, 0,
                new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        // clearText goes through setText, which keeps the text stream silent, so
                        // the empty string is sent here explicitly.
                        clearText();
                        getOnTextChanged().accept("");
                    }
                }, 3, null);
        // Cancel and back taps each emit Unit on their own relay; what happens next is up to
        // subscribers.
        ViewUtils.setThrottledClick((TextView) findView(TaldanorIds.ViewIds.tv_cancel), 0L, 0,
                new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        getOnCancelClicked().accept(Unit.INSTANCE);
                    }
                }, 3, null);
        ViewUtils.setThrottledClick((ImageView) findView(TaldanorIds.ViewIds.iv_back), 0L, 0,
                new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        getOnBackClicked().accept(Unit.INSTANCE);
                    }
                }, 3, null);
    }

    /**
     * The flag is raised before the field changes and lowered after, so it wraps the synchronous
     * text callback.
     */
    public final void setText(CharSequence charSequence) {
        this.skipTextChangedRelay = true;
        ImageView imageView = (ImageView) findView(TaldanorIds.ViewIds.iv_clear);
        ViewUtils.setVisible((View) imageView, charSequence.length() > 0, false, 2, null);
        ((EditText) findView(TaldanorIds.ViewIds.et_search)).setText(charSequence);
        this.skipTextChangedRelay = false;
    }

    public final void clearSearchFocus() {
        ((EditText) findView(TaldanorIds.ViewIds.et_search)).clearFocus();
        com.d.a.a_2.a((EditText) findView(TaldanorIds.ViewIds.et_search));
    }

    /**
     * Empties the field without a text-stream event, hides the clear icon and removes focus from
     * the field.
     */
    public final void clearText() {
        setText("");
        ImageView imageView = (ImageView) findView(TaldanorIds.ViewIds.iv_clear);
        ViewUtils.hide(imageView);
        clearSearchFocus();
    }

    private HashMap viewCache;

    @Override
    public View findView(int id) {

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Lookups are cached per id for the life of this view, and the map is created on first
        // use.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public SearchView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and forces defStyleAttr to 0, since 4 & 2 is 0 and 4 & 4 is not.
        this(context, attrs, 0, 4, null);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.layout.search_view);

        PublishRelay<Unit> cancelClicks = PublishRelay.create();
        this.cancelClicks = cancelClicks;

        PublishRelay<Unit> backClicks = PublishRelay.create();
        this.backClicks = backClicks;

        PublishRelay<CharSequence> textChanges = PublishRelay.create();

        this.textChanges = textChanges;

        PublishRelay<Pair<Boolean, CharSequence>> focusChanges = PublishRelay.create();
        this.focusChanges = focusChanges;

        PublishRelay<CharSequence> actionSearches = PublishRelay.create();
        this.actionSearches = actionSearches;

        // Only the factory is stored here; the CompositeDisposable itself is made on first access.
        this.disposables = LazyKt.lazy(DisposablesFactory.INSTANCE);

        Delegates delegates = Delegates.INSTANCE;
        SearchActivity.Mode mode = SearchActivity.Mode.HOME;
        // The same HOME value is passed as both arguments; the second becomes the property's
        // starting value and triggers no visibility change.
        this.mode = new ModeObserver(mode, mode, this);
    }

    // Default-arguments constructor: mask bits 2 and 4 make attrs and defStyleAttr take their defaults
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Metadata of the delegated properties "disposables" and "mode"
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchView.class), "disposables", "getDisposables()Lio/reactivex/disposables/CompositeDisposable;")), (KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchView.class), "mode", "getMode()Lcom/kakao/beauty/hairshop/ui/activity/SearchActivity$Mode;"))};

}
