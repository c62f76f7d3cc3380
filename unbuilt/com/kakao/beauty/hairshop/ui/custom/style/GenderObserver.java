/*
 * Holds the view's selected gender as a Kotlin observable property and, after each change to a
 * different value, updates the view's gender and hair-length choice boxes to match. It reads the
 * view's initial data, so the newly shown length box preselects the initial length only when the
 * new gender equals the initial gender, and ALL otherwise.
 */
package com.kakao.beauty.hairshop.ui.custom.style;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.data.Gender;
import com.kakao.beauty.hairshop.data.HairLength;
import com.kakao.beauty.hairshop.ui.custom.SquareChoiceBox;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Observable gender property that refreshes the gender and hair length choices when the gender changes.
 */
public final class GenderObserver extends ObservableProperty {
    final Object initialGender;
    final StyleListOptionView view;

    public GenderObserver(Object initialGender, Object initialValue, StyleListOptionView view) {
        super(initialValue);
        this.initialGender = initialGender;
        this.view = view;
    }

    @Override
    protected void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        Gender gender = (Gender)newValue;
        // Setting the same gender again does nothing here, so the FEMALE starting value of the
        // delegate never triggers a refresh by itself.
        if ((Gender)oldValue != gender) {
            // Default preselection, e.g. with initial data (MALE, SHORT), switching to FEMALE
            // selects ALL in the female box, and switching back to MALE selects SHORT.
            HairLength hairLength = HairLength.ALL;
            ((SquareChoiceBox) this.view._$_findCachedViewById(TaldanorIds.ViewIds.scb_gender)).selectByText(this.view.getGender().getDesc());
            switch (gender) {
                case FEMALE: {
                    this.view.showFemaleLengthOptions();
                    SquareChoiceBox choiceBox = (SquareChoiceBox) this.view._$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_female);
                    // getInitData throws if the view's initial data was never set, so a real
                    // gender change must come after bindInitData or setInitData.
                    if (this.view.getInitData().getFirst() == Gender.FEMALE) {
                        hairLength = this.view.getInitData().getSecond();
                    }
                    choiceBox.selectByText(hairLength.getDesc());
                    return;
                }
                case MALE: {
                    this.view.showMaleLengthOptions();
                    SquareChoiceBox choiceBox = (SquareChoiceBox) this.view._$_findCachedViewById(TaldanorIds.ViewIds.scb_hair_length_male);
                    if (this.view.getInitData().getFirst() == Gender.MALE) {
                        hairLength = this.view.getInitData().getSecond();
                    }
                    choiceBox.selectByText(hairLength.getDesc());
                    return;
                }
                default: {
                    return;
                }
            }
        }
    }
}
