/*
 * Shows a card where the user picks a gender and a hair length, then reports the pair.
 * onFinishInflate fills the gender box and three length boxes (female, male, styling) and wires
 * their listeners, and bindInitData sets and remembers a starting pair. Tapping a gender goes
 * through the GenderObserver delegate, which swaps the visible length box, while tapping a length
 * only stores it. Submit pushes the current (gender, length) pair to the onClickSubmit relay and
 * hides the card; cancel re-binds the remembered pair and hides it.
 */
package com.kakao.beauty.hairshop.ui.custom.style;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.data.Gender;
import com.kakao.beauty.hairshop.data.HairLength;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.ui.custom.BaseCardView;
import com.kakao.beauty.hairshop.ui.custom.ChoiceItem;
import com.kakao.beauty.hairshop.ui.custom.SquareChoiceBox;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class StyleListOptionView extends BaseCardView {
    /**
     * Null until bindInitData or a length tap sets it; getHairLength throws while it is null, so
     * submitting before then fails.
     */
    public HairLength     hairLength;
    /**
     * The pair that cancel restores and that GenderObserver reads to choose which length to
     * preselect after a gender switch.
     */
    public Pair<? extends Gender, ? extends HairLength> initData;
    /**
     * Receives one (gender, length) pair per submit tap; subscribers only see pairs pushed after
     * they subscribe.
     */
    private final PublishRelay<Pair<Gender, HairLength>> onClickSubmit;
    /**
     * A GenderObserver, so every gender write through setGender can refresh the choice boxes.
     */
    private final ReadWriteProperty genderDelegate;
    /**
     * Index 0 is the property handle passed to the delegate's getValue and setValue.
     */
    static final KProperty[] delegatedProperties;
    /**
     * When true, bindInitData ends by showing the styling length box in place of the
     * gender-specific one.
     */
    private boolean styling;
    /**
     * Created on first lookup and keyed by view id, so each child view is searched for once.
     */
    private HashMap viewCache;

    // Reflection metadata for the delegated "gender" property.
    static {
        KProperty[] properties = new KProperty[1];
        // The descriptor names the getter signature so the reference matches getGender and
        // setGender.
        MutablePropertyReference1Impl genderReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(StyleListOptionView.class), "gender", "getGender()Lcom/kakao/beauty/hairshop/data/Gender;");
        properties[0] = (KProperty) Reflection.mutableProperty1(genderReference);
        delegatedProperties = properties;
    }

    public StyleListOptionView(Context context, AttributeSet attributeSet) {
        // Mask 4 tells the next constructor to replace defStyleAttr with 0 while keeping
        // attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public StyleListOptionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // BaseCardView receives the style_list_options layout resource, so the child views looked
        // up later come from that layout.
        super(context, attributeSet, com.kakao.beauty.hairshop.R.layout.style_list_options);
        Intrinsics.checkParameterIsNotNull(context, "context");

        PublishRelay<Pair<Gender, HairLength>> publishRelay = PublishRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(publishRelay, "PublishRelay.create()");

        this.onClickSubmit = publishRelay;
        Delegates delegates = Delegates.INSTANCE;
        Gender gender = Gender.FEMALE;
        // The starting gender is FEMALE, which is also why onFinishInflate and the observer treat
        // FEMALE as the box's index 0.
        this.genderDelegate = (ReadWriteProperty) new GenderObserver(gender, gender, this);
    }

    public StyleListOptionView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with its default, e.g. mask 2 nulls attributeSet,
        // mask 4 zeroes defStyleAttr, mask 6 does both.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Must run after the boxes have their menus, as onFinishInflate does, because the length
     * listeners map tapped text back to HairLength values.
     */
    private final void initListeners() {
        final class SubmitClickListener extends Lambda implements Function2 {
            SubmitClickListener() {
                super(2);
            }

            public final void submit(View view, int index) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                // Reads the current gender and length at tap time; getHairLength throws if no
                // length was ever set.
                onClickSubmit.accept(new Pair<Gender, HairLength>(getGender(), getHairLength()));
                // Hides the whole card once the choice has been published.
                ViewUtils.setVisible$default(StyleListOptionView.this, false, false, 2, null);
            }

            @Override
            public Object invoke(Object object, Object object2) {
                this.submit((View) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The icon and the button share one listener; the index argument is ignored.
        ViewUtils.setOnItemClickListener(CollectionsKt.listOf(new View[]{(View)_$_findCachedViewById(TaldanorIds.ViewIds.iv_submit), (View)_$_findCachedViewById(TaldanorIds.ViewIds.bt_submit)}), (Function2) new SubmitClickListener());

        TextView textView = (TextView)_$_findCachedViewById(TaldanorIds.ViewIds.bt_cancel);
        Intrinsics.checkExpressionValueIsNotNull(textView, "bt_cancel");

        final class CancelAction extends Lambda implements Function0 {
            CancelAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.restoreInitData();
                return Unit.INSTANCE;
            }

            public final void restoreInitData() {
                StyleListOptionView styleListOptionView = StyleListOptionView.this;
                // Re-binding the remembered pair resets gender, length and box selections,
                // discarding taps made since the last bind.
                styleListOptionView.bindInitData(styleListOptionView.getInitData().getFirst(), StyleListOptionView.this.getInitData().getSecond());
                ViewUtils.setVisible$default(StyleListOptionView.this, false, false, 2, null);
            }
        }
        ViewUtils.setOnClickListener$default(textView, 0L, 0, (Function0) new CancelAction(), 3, null);

        final class GenderSelectListener extends Lambda implements Function1 {

            GenderSelectListener() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.onGenderSelected((Pair) object);
                return Unit.INSTANCE;
            }

            public final void onGenderSelected(Pair<Integer, ChoiceItem> item) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                Gender gender = null;
                // Positions follow the FEMALE, MALE order built in onFinishInflate; any other
                // position leaves gender null and is ignored.
                switch (item.getFirst()) {
                    case 0: {
                        gender = Gender.FEMALE;
                        break;
                    }
                    case 1: {
                        gender = Gender.MALE;
                    }
                }
                if (gender != null) {
                    // Goes through the delegate, so GenderObserver swaps the visible length box
                    // when the gender really changes.
                    StyleListOptionView.this.setGender(gender);
                }
            }
        }
        ((SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_gender)).setOnItemClicked((Function1) new GenderSelectListener());

        final class MaleLengthSelectedListener extends Lambda implements Function1 {
            MaleLengthSelectedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.onHairLengthSelected((Pair) object);
                return Unit.INSTANCE;
            }

            public final void onHairLengthSelected(Pair<Integer, ChoiceItem> item) {
                Intrinsics.checkParameterIsNotNull(item, "it");
                // Relies on the menu texts being HairLength descriptions, as built in
                // onFinishInflate; only the field changes, not the gender.
                StyleListOptionView.this.setHairLength(HairLength.Companion.findByDesc(item.getSecond().getText()));
            }
        }
        ((SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_male)).setOnItemClicked((Function1) new MaleLengthSelectedListener());

        final class FemaleLengthSelectedListener extends Lambda implements Function1 {
            FemaleLengthSelectedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.onHairLengthSelected((Pair) object);
                return Unit.INSTANCE;
            }

            public final void onHairLengthSelected(Pair<Integer, ChoiceItem> item) {
                Intrinsics.checkParameterIsNotNull(item, "it");
                // Same mapping as the male box; the female menu offers five lengths, so any of
                // them can be stored here.
                StyleListOptionView.this.setHairLength(HairLength.Companion.findByDesc(item.getSecond().getText()));
            }
        }
        ((SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_female)).setOnItemClicked((Function1) new FemaleLengthSelectedListener());

        final class StylingLengthSelectedListener extends Lambda implements Function1 {
            StylingLengthSelectedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.onHairLengthSelected((Pair) object);
                return Unit.INSTANCE;
            }

            public final void onHairLengthSelected(Pair<Integer, ChoiceItem> item) {
                Intrinsics.checkParameterIsNotNull(item, "it");
                // The styling menu offers only ALL, LONG and MEDIUM, so only those can come from
                // this box.
                StyleListOptionView.this.setHairLength(HairLength.Companion.findByDesc(item.getSecond().getText()));
            }
        }
        ((SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_styling)).setOnItemClicked((Function1) new StylingLengthSelectedListener());
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Lazily created so the cache exists even if lookups start before construction finishes.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A missing view is stored as null and so is searched for again on every later lookup.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void bindInitData(Gender gender, HairLength hairLength) {
        Intrinsics.checkParameterIsNotNull(gender, "gender");
        Intrinsics.checkParameterIsNotNull(hairLength, "hairLength");
        // Must be set before setGender, because a gender change makes GenderObserver call
        // getInitData.
        this.initData = new Pair<>(gender, hairLength);
        this.setGender(this.initData.getFirst());
        // Written straight to the field; the observer call above does not touch it.
        this.hairLength = (HairLength)this.initData.getSecond();
        ((SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_gender)).selectByText(this.getGender().getDesc());
        // Picks and selects the gender-specific length box; any gender other than FEMALE or MALE
        // leaves the length boxes as they were.
        switch (gender) {
            default: {
                break;
            }
            case FEMALE: {
                this.showFemaleLengthOptions();
                ((SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_female)).selectByText(this.hairLength.getDesc());
                break;
            }
            case MALE: {
                this.showMaleLengthOptions();
                ((SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_male)).selectByText(this.hairLength.getDesc());
            }
        }
        // Runs after the gender switch so its visibility changes win, e.g. (FEMALE, LONG) with
        // styling shows only the styling box with LONG selected.
        if (this.styling) {
            this.showStylingLengthOptions();
            ((SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_styling)).selectByText(this.hairLength.getDesc());
        }
    }

    /**
     * Hides the spacer together with the gender box so no gap is left where the box was.
     */
    public final void hideGenderOptions() {
        SquareChoiceBox choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_gender);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_gender");
        ViewUtils.hide(choiceBox);
        Space space = (Space) _$_findCachedViewById(TaldanorIds.ViewIds.space);
        Intrinsics.checkExpressionValueIsNotNull(space, "space");
        ViewUtils.hide(space);
    }

    /**
     * Leaves exactly one of the three length boxes visible, the female one.
     */
    public final void showFemaleLengthOptions() {
        SquareChoiceBox choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_female);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_hair_length_female");
        ViewUtils.setVisible$default(choiceBox, true, false, 2, null);
        choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_male);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_hair_length_male");
        ViewUtils.setVisible$default(choiceBox, false, false, 2, null);
        choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_styling);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_hair_length_styling");
        ViewUtils.setVisible$default(choiceBox, false, false, 2, null);
    }

    public final Gender getGender() {
        // Never uninitialized, since the delegate starts at FEMALE.
        return (Gender)this.genderDelegate.getValue(this, StyleListOptionView.delegatedProperties[0]);
    }

    public final HairLength getHairLength() {
        HairLength hairLength = this.hairLength;
        // Throws until bindInitData or a length tap has set the field.
        if (hairLength == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hairLength");
        }
        return hairLength;
    }

    public final Pair<Gender, HairLength> getInitData() {
        Pair<? extends Gender, ? extends HairLength> data = this.initData;
        // Throws until bindInitData or setInitData has run; cancel and gender switches both depend
        // on this value.
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("initData");
        }
        return (Pair<Gender, HairLength>) data;
    }

    public final PublishRelay<Pair<Gender, HairLength>> getOnClickSubmit() {
        // Subscribe here to receive submitted (gender, length) pairs.
        return this.onClickSubmit;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skips menu setup and listeners in the layout editor preview.
        if (this.isInEditMode()) {
            return;
        }
        SquareChoiceBox squareChoiceBox = (SquareChoiceBox)_$_findCachedViewById(TaldanorIds.ViewIds.scb_gender);
        // The order FEMALE, MALE defines positions 0 and 1 that GenderSelectListener maps back to
        // genders.
        Iterable iterable = (Iterable)CollectionsKt.listOf((Object[])new Gender[]{Gender.FEMALE, Gender.MALE});
        Collection collection = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            collection.add(new ChoiceItem(((Gender)iterator.next()).getDesc()));
        }
        squareChoiceBox.setMenus((List)collection);
        SquareChoiceBox squareChoiceBox2 = (SquareChoiceBox)_$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_female);
        // Female menu: ALL, LONG, MEDIUM, BOB, SHORT; each entry's text is the description that
        // findByDesc reads back.
        Iterable iterable2 = (Iterable)CollectionsKt.listOf((Object[])new String[]{HairLength.ALL.getDesc(), HairLength.LONG.getDesc(), HairLength.MEDIUM.getDesc(), HairLength.BOB.getDesc(), HairLength.SHORT.getDesc()});
        Collection collection2 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator iterator2 = iterable2.iterator();
        while (iterator2.hasNext()) {
            collection2.add(new ChoiceItem((String)iterator2.next()));
        }
        squareChoiceBox2.setMenus((List)collection2);
        SquareChoiceBox squareChoiceBox3 = (SquareChoiceBox)_$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_male);
        // Male menu offers only ALL, MEDIUM and SHORT.
        Iterable iterable3 = (Iterable)CollectionsKt.listOf((Object[])new String[]{HairLength.ALL.getDesc(), HairLength.MEDIUM.getDesc(), HairLength.SHORT.getDesc()});
        Collection collection3 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        Iterator iterator3 = iterable3.iterator();
        while (iterator3.hasNext()) {
            collection3.add(new ChoiceItem((String)iterator3.next()));
        }
        squareChoiceBox3.setMenus((List)collection3);
        SquareChoiceBox squareChoiceBox4 = (SquareChoiceBox)_$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_styling);
        // Styling menu offers only ALL, LONG and MEDIUM.
        Iterable iterable4 = (Iterable)CollectionsKt.listOf((Object[])new String[]{HairLength.ALL.getDesc(), HairLength.LONG.getDesc(), HairLength.MEDIUM.getDesc()});
        Collection collection4 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(iterable4, 10));
        Iterator iterator4 = iterable4.iterator();
        while (iterator4.hasNext()) {
            collection4.add(new ChoiceItem((String)iterator4.next()));
        }
        squareChoiceBox4.setMenus((List)collection4);
        // Wired last, after every box has its menu.
        this.initListeners();
    }

    public final void setGender(Gender gender) {
        Intrinsics.checkParameterIsNotNull(gender, "<set-?>");
        // Writing through the delegate triggers GenderObserver; writing the current gender again
        // only stores it.
        this.genderDelegate.setValue(this, StyleListOptionView.delegatedProperties[0], gender);
    }

    public final void setHairLength(HairLength hairLength) {
        Intrinsics.checkParameterIsNotNull(hairLength, "<set-?>");
        // Changes only the stored value; no choice box is reselected.
        this.hairLength = hairLength;
    }

    public final void setInitData(Pair<? extends Gender, ? extends HairLength> initData) {
        Intrinsics.checkParameterIsNotNull(initData, "<set-?>");
        // Unlike bindInitData, stores the pair without updating the gender or any choice box.
        this.initData = initData;
    }

    public final void setStyling(boolean styling) {
        // Read only by bindInitData, so it must be set before binding to take effect.
        this.styling = styling;
    }

    /**
     * Leaves exactly one length box visible, the male one.
     */
    public final void showMaleLengthOptions() {
        SquareChoiceBox choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_female);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_hair_length_female");
        ViewUtils.setVisible$default(choiceBox, false, false, 2, null);
        choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_male);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_hair_length_male");
        ViewUtils.setVisible$default(choiceBox, true, false, 2, null);
        choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_styling);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_hair_length_styling");
        ViewUtils.setVisible$default(choiceBox, false, false, 2, null);
    }

    /**
     * Hides both gender-specific boxes and shows the styling box, leaving its current selection
     * unchanged.
     */
    public final void showStylingLengthOptions() {
        SquareChoiceBox choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_female);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_hair_length_female");
        ViewUtils.setVisible$default(choiceBox, false, false, 2, null);
        choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_male);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_hair_length_male");
        ViewUtils.setVisible$default(choiceBox, false, false, 2, null);
        choiceBox = (SquareChoiceBox) _$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_styling);
        Intrinsics.checkExpressionValueIsNotNull(choiceBox, "scb_hair_length_styling");
        ViewUtils.setVisible$default(choiceBox, true, false, 2, null);
    }
}
