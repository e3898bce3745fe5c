/*
 * Supplies presenters and a toast to the investment, coupon, asset-analysis and transaction-record
 * screens declared by AssetComponent. A caller gets a Builder, must pass both an AssetModule and
 * an AppComponent, and then calls build; the resulting object keeps those two references and uses
 * them on every inject call. Each public inject overload forwards to a private injectX method.
 * That method asks a private getter for the right presenter and writes it into the target through
 * the target's members injector, in some cases together with the AppComponent's toast. Nothing is
 * cached here: each injection calls the module's provider methods again.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.AssetModule;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideAssetInvestInPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideAssetInvestOverPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideAssetInvestReturnedPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideAssetModelFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideAssetTransferPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideCouponPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideDebtSignPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideOrderAssetAnalyzePresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideOrderCouponPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideOrderDetailDetailPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideOrderDetailPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideTransVerifyFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideTransactionRecordDetailPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideTransactionRecordListPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.AssetModule_ProvideTransferPresenterFactory;
import com.belvinia.chd56lc.mvp.presenter.AssetAnalyzePresenter;
import com.belvinia.chd56lc.mvp.presenter.AssetInvestPresenter;
import com.belvinia.chd56lc.mvp.presenter.CouponPresenter;
import com.belvinia.chd56lc.mvp.presenter.MyInvestmentPresenter;
import com.belvinia.chd56lc.mvp.presenter.OrderDetailDetailPresenter;
import com.belvinia.chd56lc.mvp.presenter.OrderDetailPresenter;
import com.belvinia.chd56lc.mvp.presenter.TransactionRecordPresenter;
import com.belvinia.chd56lc.mvp.presenter.TransferPresenter;
import com.belvinia.chd56lc.ui.activity.investment.InvestCouponActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvestCouponActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.InvestTransferableActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvestTransferableActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.InvestmentTransVerifyActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvestmentTransVerifyActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.MyInvestmentActivity;
import com.belvinia.chd56lc.ui.activity.investment.MyInvestmentActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.NoEnableCouponActivity;
import com.belvinia.chd56lc.ui.activity.investment.NoEnableCouponActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.OrderDetailActivity;
import com.belvinia.chd56lc.ui.activity.investment.OrderDetailActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.OrderDetailDetailActivity;
import com.belvinia.chd56lc.ui.activity.investment.OrderDetailDetailActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.TransactionRecordActivity;
import com.belvinia.chd56lc.ui.activity.investment.TransactionRecordActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.investment.TransactionRecordListActivity;
import com.belvinia.chd56lc.ui.activity.investment.TransactionRecordListActivity_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.CashRedEnvelopeFragment;
import com.belvinia.chd56lc.ui.fragment.CashRedEnvelopeFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.InvestInFragment;
import com.belvinia.chd56lc.ui.fragment.InvestInFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.InvestReturnedFragment;
import com.belvinia.chd56lc.ui.fragment.InvestReturnedFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.InvestTransferFragment;
import com.belvinia.chd56lc.ui.fragment.InvestTransferFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.InvestTransferOverFragment;
import com.belvinia.chd56lc.ui.fragment.InvestTransferOverFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.OtherCouponFragment;
import com.belvinia.chd56lc.ui.fragment.OtherCouponFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.RateCouponFragment;
import com.belvinia.chd56lc.ui.fragment.RateCouponFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.TotalAssetFragment;
import com.belvinia.chd56lc.ui.fragment.TotalAssetFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.TotalEarnFragment;
import com.belvinia.chd56lc.ui.fragment.TotalEarnFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAssetComponent implements AssetComponent {
  /**
   * Source of every presenter and of the asset model that is passed into each presenter provider;
   * it is copied from the Builder in initialize and never reassigned.
   */
  private AssetModule assetModule;

  /**
   * Used in this class only for customToast(), whose result is null-checked again at each
   * injection that needs it.
   */
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * dependencies are set.
   */
  private DaggerAssetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter for InvestInFragment by asking the module for an asset model and handing
   * that model to the module's invest-in provider. Every call repeats both provider calls, so two
   * injections share a presenter only if the module itself returns a shared one.
   */
  private AssetInvestPresenter getAssetInvestPresenter() {
    return AssetModule_ProvideAssetInvestInPresenterFactory.proxyProvideAssetInvestInPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Has the same return type as getAssetInvestPresenter but uses the invest-over provider. The
   * four AssetInvestPresenter getters differ only in which module method they call, and each one
   * feeds exactly one fragment, so swapping them would give a fragment another screen's presenter.
   */
  private AssetInvestPresenter getNamedAssetInvestPresenter() {
    return AssetModule_ProvideAssetInvestOverPresenterFactory.proxyProvideAssetInvestOverPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Invest-returned variant, used only for InvestReturnedFragment.
   */
  private AssetInvestPresenter getNamedAssetInvestPresenter2() {
    return AssetModule_ProvideAssetInvestReturnedPresenterFactory.proxyProvideAssetInvestReturnedPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Transfer variant, used only for InvestTransferFragment.
   */
  private AssetInvestPresenter getNamedAssetInvestPresenter3() {
    return AssetModule_ProvideAssetTransferPresenterFactory.proxyProvideAssetTransferPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Goes to InvestTransferableActivity. getNamedTransferPresenter returns the same type from the
   * trans-verify provider and goes to InvestmentTransVerifyActivity instead, so the two must not
   * be exchanged.
   */
  private TransferPresenter getTransferPresenter() {
    return AssetModule_ProvideTransferPresenterFactory.proxyProvideTransferPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  private TransferPresenter getNamedTransferPresenter() {
    return AssetModule_ProvideTransVerifyFactory.proxyProvideTransVerify(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Like the other getters, it passes a freshly requested asset model, not one stored in this
   * class.
   */
  private OrderDetailPresenter getOrderDetailPresenter() {
    return AssetModule_ProvideOrderDetailPresenterFactory.proxyProvideOrderDetailPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  private OrderDetailDetailPresenter getOrderDetailDetailPresenter() {
    return AssetModule_ProvideOrderDetailDetailPresenterFactory.proxyProvideOrderDetailDetailPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Uses the order-coupon provider. RateCouponFragment, OtherCouponFragment,
   * CashRedEnvelopeFragment and NoEnableCouponActivity all take their presenter from here, each
   * through its own call.
   */
  private CouponPresenter getNamedCouponPresenter() {
    return AssetModule_ProvideOrderCouponPresenterFactory.proxyProvideOrderCouponPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Used by both TotalAssetFragment and TotalEarnFragment, and each of those injections calls it
   * separately.
   */
  private AssetAnalyzePresenter getAssetAnalyzePresenter() {
    return AssetModule_ProvideOrderAssetAnalyzePresenterFactory.proxyProvideOrderAssetAnalyzePresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * The list provider serves TransactionRecordListActivity, while
   * getNamedTransactionRecordPresenter2 uses the detail provider for TransactionRecordActivity.
   */
  private TransactionRecordPresenter getNamedTransactionRecordPresenter() {
    return AssetModule_ProvideTransactionRecordListPresenterFactory.proxyProvideTransactionRecordListPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  private TransactionRecordPresenter getNamedTransactionRecordPresenter2() {
    return AssetModule_ProvideTransactionRecordDetailPresenterFactory.proxyProvideTransactionRecordDetailPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Uses the plain coupon provider rather than the order-coupon one, and only InvestCouponActivity
   * receives it.
   */
  private CouponPresenter getNamedCouponPresenter2() {
    return AssetModule_ProvideCouponPresenterFactory.proxyProvideCouponPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Returns a MyInvestmentPresenter built by the module's debt-sign provider; MyInvestmentActivity
   * takes it through injectDebtSignPresenter.
   */
  private MyInvestmentPresenter getMyInvestmentPresenter() {
    return AssetModule_ProvideDebtSignPresenterFactory.proxyProvideDebtSignPresenter(assetModule, AssetModule_ProvideAssetModelFactory.proxyProvideAssetModel(assetModule));
  }

  /**
   * Only copies the two Builder fields and calls no provider, so the module and the AppComponent
   * are first used on the first inject call.
   */
  private void initialize(final Builder builder) {
    this.assetModule = builder.assetModule;
    this.appComponent = builder.appComponent;
  }

  /**
   * Each public inject overload only delegates to the matching private injectX method and ignores
   * the instance that method returns.
   */
  @Override
  public void inject(InvestInFragment fragment) {
    injectInvestInFragment(fragment);
  }

  @Override
  public void inject(InvestTransferOverFragment fragment) {
    injectInvestTransferOverFragment(fragment);
  }

  @Override
  public void inject(InvestReturnedFragment fragment) {
    injectInvestReturnedFragment(fragment);
  }

  @Override
  public void inject(InvestTransferFragment fragment) {
    injectInvestTransferFragment(fragment);
  }

  @Override
  public void inject(InvestTransferableActivity activity) {
    injectInvestTransferableActivity(activity);
  }

  @Override
  public void inject(InvestmentTransVerifyActivity activity) {
    injectInvestmentTransVerifyActivity(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(OrderDetailDetailActivity activity) {
    injectOrderDetailDetailActivity(activity);
  }

  @Override
  public void inject(RateCouponFragment fragment) {
    injectRateCouponFragment(fragment);
  }

  @Override
  public void inject(OtherCouponFragment fragment) {
    injectOtherCouponFragment(fragment);
  }

  @Override
  public void inject(CashRedEnvelopeFragment fragment) {
    injectCashRedEnvelopeFragment(fragment);
  }

  @Override
  public void inject(NoEnableCouponActivity activity) {
    injectNoEnableCouponActivity(activity);
  }

  @Override
  public void inject(TotalAssetFragment fragment) {
    injectTotalAssetFragment(fragment);
  }

  @Override
  public void inject(TotalEarnFragment fragment) {
    injectTotalEarnFragment(fragment);
  }

  @Override
  public void inject(TransactionRecordListActivity activity) {
    injectTransactionRecordListActivity(activity);
  }

  @Override
  public void inject(TransactionRecordActivity activity) {
    injectTransactionRecordActivity(activity);
  }

  @Override
  public void inject(InvestCouponActivity activity) {
    injectInvestCouponActivity(activity);
  }

  @Override
  public void inject(MyInvestmentActivity activity) {
    injectMyInvestmentActivity(activity);
  }

  /**
   * Sets the presenter and then the toast. checkNotNull turns a null customToast() into a
   * NullPointerException carrying the given message, so the fragment never receives a null toast.
   */
  private InvestInFragment injectInvestInFragment(InvestInFragment instance) {
    InvestInFragment_MembersInjector.injectAssetInvestInPresenter(instance, getAssetInvestPresenter());
    InvestInFragment_MembersInjector.injectToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InvestTransferOverFragment injectInvestTransferOverFragment(InvestTransferOverFragment instance) {
    InvestTransferOverFragment_MembersInjector.injectAssetInvestPresenter(instance, getNamedAssetInvestPresenter());
    InvestTransferOverFragment_MembersInjector.injectToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InvestReturnedFragment injectInvestReturnedFragment(InvestReturnedFragment instance) {
    InvestReturnedFragment_MembersInjector.injectAssetInvestPresenter(instance, getNamedAssetInvestPresenter2());
    InvestReturnedFragment_MembersInjector.injectToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InvestTransferFragment injectInvestTransferFragment(InvestTransferFragment instance) {
    InvestTransferFragment_MembersInjector.injectAssetInvestPresenter(instance, getNamedAssetInvestPresenter3());
    InvestTransferFragment_MembersInjector.injectToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two members as the fragments, written in the opposite order: toast first, then the
   * transfer presenter.
   */
  private InvestTransferableActivity injectInvestTransferableActivity(
      InvestTransferableActivity instance) {
    InvestTransferableActivity_MembersInjector.injectToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    InvestTransferableActivity_MembersInjector.injectTransferPresenter(instance, getTransferPresenter());
    return instance;
  }

  /**
   * Takes the trans-verify presenter, not the one given to InvestTransferableActivity.
   */
  private InvestmentTransVerifyActivity injectInvestmentTransVerifyActivity(
      InvestmentTransVerifyActivity instance) {
    InvestmentTransVerifyActivity_MembersInjector.injectTransferPresenter(instance, getNamedTransferPresenter());
    InvestmentTransVerifyActivity_MembersInjector.injectToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    OrderDetailActivity_MembersInjector.injectToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailActivity_MembersInjector.injectOrderDetailPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  /**
   * Receives only a presenter; this component gives it no toast, unlike the order-detail screen
   * above.
   */
  private OrderDetailDetailActivity injectOrderDetailDetailActivity(
      OrderDetailDetailActivity instance) {
    OrderDetailDetailActivity_MembersInjector.injectOrderDetailDetailPresenter(instance, getOrderDetailDetailPresenter());
    return instance;
  }

  /**
   * The three coupon fragments and NoEnableCouponActivity below all receive an order-coupon
   * presenter and no toast.
   */
  private RateCouponFragment injectRateCouponFragment(RateCouponFragment instance) {
    RateCouponFragment_MembersInjector.injectCouponPresenter(instance, getNamedCouponPresenter());
    return instance;
  }

  private OtherCouponFragment injectOtherCouponFragment(OtherCouponFragment instance) {
    OtherCouponFragment_MembersInjector.injectCouponPresenter(instance, getNamedCouponPresenter());
    return instance;
  }

  private CashRedEnvelopeFragment injectCashRedEnvelopeFragment(CashRedEnvelopeFragment instance) {
    CashRedEnvelopeFragment_MembersInjector.injectCouponPresenter(instance, getNamedCouponPresenter());
    return instance;
  }

  private NoEnableCouponActivity injectNoEnableCouponActivity(NoEnableCouponActivity instance) {
    NoEnableCouponActivity_MembersInjector.injectCouponPresenter(instance, getNamedCouponPresenter());
    return instance;
  }

  /**
   * The two asset-analysis fragments each get their own presenter from a separate getter call.
   */
  private TotalAssetFragment injectTotalAssetFragment(TotalAssetFragment instance) {
    TotalAssetFragment_MembersInjector.injectAssetAnalyzePresenter(instance, getAssetAnalyzePresenter());
    return instance;
  }

  private TotalEarnFragment injectTotalEarnFragment(TotalEarnFragment instance) {
    TotalEarnFragment_MembersInjector.injectAssetAnalyzePresenter(instance, getAssetAnalyzePresenter());
    return instance;
  }

  /**
   * Receives only the list-variant transaction-record presenter.
   */
  private TransactionRecordListActivity injectTransactionRecordListActivity(
      TransactionRecordListActivity instance) {
    TransactionRecordListActivity_MembersInjector.injectTransactionRecordPresenter(instance, getNamedTransactionRecordPresenter());
    return instance;
  }

  private TransactionRecordActivity injectTransactionRecordActivity(
      TransactionRecordActivity instance) {
    TransactionRecordActivity_MembersInjector.injectTransactionRecordPresenter(instance, getNamedTransactionRecordPresenter2());
    return instance;
  }

  /**
   * The only target of the plain coupon provider.
   */
  private InvestCouponActivity injectInvestCouponActivity(InvestCouponActivity instance) {
    InvestCouponActivity_MembersInjector.injectCouponPresenter(instance, getNamedCouponPresenter2());
    return instance;
  }

  private MyInvestmentActivity injectMyInvestmentActivity(MyInvestmentActivity instance) {
    MyInvestmentActivity_MembersInjector.injectDebtSignPresenter(instance, getMyInvestmentPresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies. The setters may be called in any order, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private AssetModule assetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type's canonical class name. The module is
     * checked first, so when both are missing only AssetModule is reported.
     */
    public AssetComponent build() {
      if (assetModule == null) {
        throw new IllegalStateException(AssetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssetComponent(this);
    }

    /**
     * Rejects null at once because Preconditions.checkNotNull throws NullPointerException, so a
     * field is null in build() only if its setter was never called.
     */
    public Builder assetModule(AssetModule assetModule) {
      this.assetModule = Preconditions.checkNotNull(assetModule);
      return this;
    }

    /**
     * Follows the same null rule as assetModule.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
