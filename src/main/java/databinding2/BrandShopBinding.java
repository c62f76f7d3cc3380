/*
 * Declares the binding for the brand shop layout: three title and list view pairs exposed as
 * public fields, plus two bindable variables. The BrandShopItem supplies the shop lists, and the
 * BrandShopEventListener receives item events. The concrete subclass stores each variable through
 * an abstract setter and pushes the values into the views. Callers obtain an instance through
 * inflate, which resolves the concrete binding for LayoutIds.brandShop.
 */
package databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.LayoutIds;

import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopEventListener;
import com.kakao.beauty.taldanor.ui.etc.brandshop.BrandShopItem;

public abstract class BrandShopBinding extends ViewDataBinding {
	/**
	 * Receives the views the subclass has already located; _localFieldCount is the number of
	 * observable fields the subclass tracks.
	 */
	protected BrandShopBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.recyclerview.widget.RecyclerView firstList
		, android.widget.TextView firstTitle
		, androidx.recyclerview.widget.RecyclerView secondList
		, android.widget.TextView secondTitle
		, androidx.recyclerview.widget.RecyclerView thirdList
		, android.widget.TextView thirdTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.firstList = firstList;
		this.firstTitle = firstTitle;
		this.secondList = secondList;
		this.secondTitle = secondTitle;
		this.thirdList = thirdList;
		this.thirdTitle = thirdTitle;
	}

	@NonNull
	public final androidx.recyclerview.widget.RecyclerView firstList;
	@NonNull
	public final android.widget.TextView firstTitle;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView secondList;
	@NonNull
	public final android.widget.TextView secondTitle;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView thirdList;
	@NonNull
	public final android.widget.TextView thirdTitle;

	/**
	 * The setters are abstract so the subclass can mark the matching dirty bit and schedule a
	 * rebind after storing the value.
	 */
	public abstract void setListViewModel(@Nullable BrandShopItem listViewModel);

	public abstract void setItemViewModel(@Nullable BrandShopEventListener itemViewModel);


	@Bindable
	protected BrandShopItem listViewModel;
	@Bindable
	protected BrandShopEventListener itemViewModel;


	/**
	 * Delegates with the default binding component; root and attachToRoot have their usual
	 * LayoutInflater meaning.
	 */
	@NonNull
	public static BrandShopBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static BrandShopBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<BrandShopBinding>inflateInternal(inflater, LayoutIds.brandShop, root, attachToRoot, component);
	}
}
