/*
 * Wires the user and account screens: it builds their presenters from a UserServiceModule and
 * takes the shared Retrofit and toast objects from an AppComponent. Callers get an instance
 * through Builder, which needs both objects before build() succeeds. Each public inject overload
 * passes the target to a private inject helper. That helper calls one presenter getter per field
 * and sets each value through the target's MembersInjector class. No presenter or model is kept in
 * a field, so every injection asks the module's providers again. Only MainActivity's overload sets
 * nothing.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.UserServiceModule;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideCaptchaPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideClubPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideCommissionDetailPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideCommissionInfoPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideFriendViewPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideGesturePresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideLoginGesturePresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideLoginInfoModelFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideModifyPasswordPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideModifyPhonePresenterOneFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideModifyPhonePresenterTwoFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvidePersonCenterPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvidePersonInfoModelFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvidePersonSetPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvidePushSetPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.UserServiceModule_ProvideRiskAssessmentPresenterFactory;
import com.belvinia.chd56lc.mvp.presenter.CaptchaPresenter;
import com.belvinia.chd56lc.mvp.presenter.ClubPresenter;
import com.belvinia.chd56lc.mvp.presenter.CommissionPresenter;
import com.belvinia.chd56lc.mvp.presenter.GesturePresenter;
import com.belvinia.chd56lc.mvp.presenter.ModifyPasswordPresenter;
import com.belvinia.chd56lc.mvp.presenter.ModifyPhonePresenter;
import com.belvinia.chd56lc.mvp.presenter.PersonCenterPresenter;
import com.belvinia.chd56lc.mvp.presenter.PersonSetPresenter;
import com.belvinia.chd56lc.mvp.presenter.PushSetPresenter;
import com.belvinia.chd56lc.mvp.presenter.RiskAssessmentPresenter;
import com.belvinia.chd56lc.ui.activity.base.MainActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvitedFriendActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvitedFriendActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.ClubActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.ClubActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.ClubDetailActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.ClubDetailActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.CreateGestureActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.CreateGestureActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.GestureLoginActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.GestureLoginActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.PersonSetActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.PersonSetActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.PushSetActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.PushSetActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.RiskAssessmentActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.RiskAssessmentActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.SafeVerifyActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.SafeVerifyActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.SetPasswordActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.SetPasswordActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.SetPhoneActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.SetPhoneActivity_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.CommissionDetailFragment;
import com.belvinia.chd56lc.ui.fragment.CommissionDetailFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.FriendListFragment;
import com.belvinia.chd56lc.ui.fragment.FriendListFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.base.PersonCenterFragment;
import com.belvinia.chd56lc.ui.fragment.base.PersonCenterFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerUserServiceComponent implements UserServiceComponent {
  /**
   * Source of retrofit() and customToast(). Both are read at injection time, not at build time, so
   * a null from either only fails when a screen that needs it is injected.
   */
  private AppComponent appComponent;

  /**
   * Passed to every provider proxy below, both for the presenter and for the person or login info
   * model the presenter is given.
   */
  private UserServiceModule userServiceModule;

  /**
   * Private so that an instance can only come from Builder.build(), which has already rejected a
   * missing module or AppComponent.
   */
  private DaggerUserServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the presenter in two nested provider calls. The inner call asks the module for a person
   * info model, and the outer call hands that model back to the module's presenter provider. The
   * model is fetched fresh here, not shared with any other getter.
   */
  private PersonCenterPresenter getPersonCenterPresenter() {
    return UserServiceModule_ProvidePersonCenterPresenterFactory
        .proxyProvidePersonCenterPresenter(
            userServiceModule, UserServiceModule_ProvidePersonInfoModelFactory
                .proxyProvidePersonInfoModel(userServiceModule));
  }

  /**
   * The only getter that takes two models, person info and login info, both fetched from the
   * module on this call.
   */
  private PersonSetPresenter getPersonSetPresenter() {
    return UserServiceModule_ProvidePersonSetPresenterFactory.proxyProvidePersonSetPresenter(
        userServiceModule,
        UserServiceModule_ProvidePersonInfoModelFactory.proxyProvidePersonInfoModel(
            userServiceModule),
        UserServiceModule_ProvideLoginInfoModelFactory.proxyProvideLoginInfoModel(
            userServiceModule));
  }

  private PushSetPresenter getPushSetPresenter() {
    return UserServiceModule_ProvidePushSetPresenterFactory.proxyProvidePushSetPresenter(
        userServiceModule,
        UserServiceModule_ProvidePersonInfoModelFactory.proxyProvidePersonInfoModel(
            userServiceModule));
  }

  /**
   * The only presenter built from AppComponent rather than a module model. If retrofit() returns
   * null, checkNotNull throws a NullPointerException carrying the given message before the module
   * provider runs. It is used by SafeVerifyActivity, SetPhoneActivity and SetPasswordActivity.
   */
  private CaptchaPresenter getCaptchaPresenter() {
    return UserServiceModule_ProvideCaptchaPresenterFactory.proxyProvideCaptchaPresenter(
        userServiceModule, Preconditions.checkNotNull(appComponent.retrofit(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The module has two distinct providers for ModifyPhonePresenter. This one, backed by the "One"
   * provider, is injected only into SafeVerifyActivity; swapping it with the other getter would
   * give each screen the other provider's presenter.
   */
  private ModifyPhonePresenter getNamedModifyPhonePresenter() {
    return UserServiceModule_ProvideModifyPhonePresenterOneFactory.proxyProvideModifyPhonePresenterOne(
        userServiceModule, UserServiceModule_ProvidePersonInfoModelFactory
            .proxyProvidePersonInfoModel(userServiceModule));
  }

  /**
   * Backed by the module's "Two" provider for the same type and injected only into
   * SetPhoneActivity, which also receives a captcha presenter.
   */
  private ModifyPhonePresenter getNamedModifyPhonePresenter2() {
    return UserServiceModule_ProvideModifyPhonePresenterTwoFactory
        .proxyProvideModifyPhonePresenterTwo(userServiceModule,
            UserServiceModule_ProvidePersonInfoModelFactory.proxyProvidePersonInfoModel(
                userServiceModule));
  }

  /**
   * Uses the module's plain gesture provider and feeds CreateGestureActivity only.
   */
  private GesturePresenter getNamedGesturePresenter() {
    return UserServiceModule_ProvideGesturePresenterFactory.proxyProvideGesturePresenter(
        userServiceModule,
        UserServiceModule_ProvidePersonInfoModelFactory.proxyProvidePersonInfoModel(
            userServiceModule));
  }

  /**
   * Uses the module's login-gesture provider for the same GesturePresenter type and feeds
   * GestureLoginActivity only.
   */
  private GesturePresenter getNamedGesturePresenter2() {
    return UserServiceModule_ProvideLoginGesturePresenterFactory.proxyProvideLoginGesturePresenter(
        userServiceModule,
        UserServiceModule_ProvidePersonInfoModelFactory.proxyProvidePersonInfoModel(
            userServiceModule));
  }

  private RiskAssessmentPresenter getRiskAssessmentPresenter() {
    return UserServiceModule_ProvideRiskAssessmentPresenterFactory
        .proxyProvideRiskAssessmentPresenter(
            userServiceModule, UserServiceModule_ProvidePersonInfoModelFactory
                .proxyProvidePersonInfoModel(userServiceModule));
  }

  private ModifyPasswordPresenter getModifyPasswordPresenter() {
    return UserServiceModule_ProvideModifyPasswordPresenterFactory
        .proxyProvideModifyPasswordPresenter(
            userServiceModule, UserServiceModule_ProvidePersonInfoModelFactory
                .proxyProvidePersonInfoModel(userServiceModule));
  }

  /**
   * The first of three CommissionPresenter getters, each backed by a different module provider.
   * This one uses the commission-info provider and goes only to ClubDetailActivity.
   */
  private CommissionPresenter getNamedCommissionPresenter() {
    return UserServiceModule_ProvideCommissionInfoPresenterFactory
        .proxyProvideCommissionInfoPresenter(
            userServiceModule, UserServiceModule_ProvidePersonInfoModelFactory
                .proxyProvidePersonInfoModel(userServiceModule));
  }

  /**
   * Uses the commission-detail provider and is injected only into CommissionDetailFragment.
   */
  private CommissionPresenter getNamedCommissionPresenter2() {
    return UserServiceModule_ProvideCommissionDetailPresenterFactory
        .proxyProvideCommissionDetailPresenter(userServiceModule,
            UserServiceModule_ProvidePersonInfoModelFactory.proxyProvidePersonInfoModel(
                userServiceModule));
  }

  /**
   * Uses the friend-view provider and is shared by FriendListFragment and InvitedFriendActivity.
   * Each of those injections calls it separately, so the two screens do not share one returned
   * object through this class.
   */
  private CommissionPresenter getNamedCommissionPresenter3() {
    return UserServiceModule_ProvideFriendViewPresenterFactory.proxyProvideFriendViewPresenter(
        userServiceModule,
        UserServiceModule_ProvidePersonInfoModelFactory.proxyProvidePersonInfoModel(
            userServiceModule));
  }

  private ClubPresenter getClubPresenter() {
    return UserServiceModule_ProvideClubPresenterFactory.proxyProvideClubPresenter(
        userServiceModule,
        UserServiceModule_ProvidePersonInfoModelFactory.proxyProvidePersonInfoModel(
            userServiceModule));
  }

  /**
   * Copies the builder's references. They are already known to be non-null because build() checks
   * both before calling the constructor.
   */
  private void initialize(final Builder builder) {
    this.userServiceModule = builder.userServiceModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PersonCenterFragment personCenterFragment) {
    injectPersonCenterFragment(personCenterFragment);
  }

  @Override
  public void inject(PersonSetActivity personSetActivity) {
    injectPersonSetActivity(personSetActivity);
  }

  @Override
  public void inject(PushSetActivity pushSetActivity) {
    injectPushSetActivity(pushSetActivity);
  }

  @Override
  public void inject(SafeVerifyActivity safeVerifyActivity) {
    injectSafeVerifyActivity(safeVerifyActivity);
  }

  @Override
  public void inject(SetPhoneActivity setPhoneActivity) {
    injectSetPhoneActivity(setPhoneActivity);
  }

  @Override
  public void inject(CreateGestureActivity createGestureActivity) {
    injectCreateGestureActivity(createGestureActivity);
  }

  @Override
  public void inject(GestureLoginActivity gestureLoginActivity) {
    injectGestureLoginActivity(gestureLoginActivity);
  }

  @Override
  public void inject(RiskAssessmentActivity riskAssessmentActivity) {
    injectRiskAssessmentActivity(riskAssessmentActivity);
  }

  @Override
  public void inject(MainActivity type) {}

  @Override
  public void inject(SetPasswordActivity setPasswordActivity) {
    injectSetPasswordActivity(setPasswordActivity);
  }

  @Override
  public void inject(ClubDetailActivity clubDetailActivity) {
    injectClubDetailActivity(clubDetailActivity);
  }

  @Override
  public void inject(CommissionDetailFragment commissionDetailFragment) {
    injectCommissionDetailFragment(commissionDetailFragment);
  }

  @Override
  public void inject(FriendListFragment friendListFragment) {
    injectFriendListFragment(friendListFragment);
  }

  @Override
  public void inject(InvitedFriendActivity invitedFriendActivity) {
    injectInvitedFriendActivity(invitedFriendActivity);
  }

  @Override
  public void inject(ClubActivity clubActivity) {
    injectClubActivity(clubActivity);
  }

  /**
   * Returns the same instance it was given. The public inject overloads ignore that return value.
   */
  private PersonCenterFragment injectPersonCenterFragment(PersonCenterFragment instance) {
    PersonCenterFragment_MembersInjector.injectPersonCenterPresenter(instance,
        getPersonCenterPresenter());
    return instance;
  }

  private PersonSetActivity injectPersonSetActivity(PersonSetActivity instance) {
    PersonSetActivity_MembersInjector.injectPersonSetPresenter(instance, getPersonSetPresenter());
    // The toast is read from AppComponent on every injection and checked for null each time. If it
    // is null, the presenter set on the line above stays in place but the toast field is never
    // set.
    PersonSetActivity_MembersInjector.injectToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PushSetActivity injectPushSetActivity(PushSetActivity instance) {
    PushSetActivity_MembersInjector.injectPushSetPresenter(instance, getPushSetPresenter());
    PushSetActivity_MembersInjector.injectCustomToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets three members in order: captcha presenter, toast, then the "One" modify-phone presenter.
   * A null from retrofit() or customToast() stops the sequence partway through.
   */
  private SafeVerifyActivity injectSafeVerifyActivity(SafeVerifyActivity instance) {
    SafeVerifyActivity_MembersInjector.injectCaptchaPresenter(instance, getCaptchaPresenter());
    SafeVerifyActivity_MembersInjector.injectToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    SafeVerifyActivity_MembersInjector.injectModifyPhonePresenter(instance,
        getNamedModifyPhonePresenter());
    return instance;
  }

  private SetPhoneActivity injectSetPhoneActivity(SetPhoneActivity instance) {
    // Receives the "Two" modify-phone presenter, unlike SafeVerifyActivity, and also a captcha
    // presenter. The captcha presenter is set last, so it is the last step to read retrofit() from
    // AppComponent.
    SetPhoneActivity_MembersInjector.injectModifyPhonePresenter(instance,
        getNamedModifyPhonePresenter2());
    SetPhoneActivity_MembersInjector.injectToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    SetPhoneActivity_MembersInjector.injectCaptchaPresenter(instance, getCaptchaPresenter());
    return instance;
  }

  private CreateGestureActivity injectCreateGestureActivity(CreateGestureActivity instance) {
    CreateGestureActivity_MembersInjector.injectGesturePresenter(instance, getNamedGesturePresenter());
    CreateGestureActivity_MembersInjector.injectToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets only its gesture presenter, with no toast, so this injection never touches AppComponent.
   */
  private GestureLoginActivity injectGestureLoginActivity(GestureLoginActivity instance) {
    GestureLoginActivity_MembersInjector.injectGesturePresenter(instance, getNamedGesturePresenter2());
    return instance;
  }

  private RiskAssessmentActivity injectRiskAssessmentActivity(RiskAssessmentActivity instance) {
    RiskAssessmentActivity_MembersInjector.injectRiskAssessmentPresenter(instance,
        getRiskAssessmentPresenter());
    RiskAssessmentActivity_MembersInjector.injectToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    // Needs two presenters: captcha, which depends on Retrofit from AppComponent, and
    // modify-password, which depends on the module's person info model. It also gets the toast.
    SetPasswordActivity_MembersInjector.injectCaptchaPresenter(instance, getCaptchaPresenter());
    SetPasswordActivity_MembersInjector.injectModifyPasswordPresenter(instance,
        getModifyPasswordPresenter());
    SetPasswordActivity_MembersInjector.injectCustomToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the commission-info presenter is set, with no toast, so AppComponent is not consulted
   * here.
   */
  private ClubDetailActivity injectClubDetailActivity(ClubDetailActivity instance) {
    ClubDetailActivity_MembersInjector.injectCommissionPresenter(instance,
        getNamedCommissionPresenter());
    return instance;
  }

  private CommissionDetailFragment injectCommissionDetailFragment(
      CommissionDetailFragment instance) {
    // Uses the detail variant of CommissionPresenter, which is a different module provider from
    // the one ClubDetailActivity or FriendListFragment gets.
    CommissionDetailFragment_MembersInjector.injectCommissionPresenter(instance,
        getNamedCommissionPresenter2());
    CommissionDetailFragment_MembersInjector.injectToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FriendListFragment injectFriendListFragment(FriendListFragment instance) {
    FriendListFragment_MembersInjector.injectCommissionPresenter(instance,
        getNamedCommissionPresenter3());
    FriendListFragment_MembersInjector.injectToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the same friend-view getter as FriendListFragment, but through its own call, so the two
   * screens do not share one presenter through this class.
   */
  private InvitedFriendActivity injectInvitedFriendActivity(InvitedFriendActivity instance) {
    InvitedFriendActivity_MembersInjector.injectCommissionPresenter(instance,
        getNamedCommissionPresenter3());
    InvitedFriendActivity_MembersInjector.injectToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ClubActivity injectClubActivity(ClubActivity instance) {
    ClubActivity_MembersInjector.injectClubPresenter(instance, getClubPresenter());
    ClubActivity_MembersInjector.injectToast(instance,
        Preconditions.checkNotNull(appComponent.customToast(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required dependencies. The setters reject null at once, and build() rejects
   * any that were never set.
   */
  public static final class Builder {
    private UserServiceModule userServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent. For example, builder().appComponent(app).build()
     * throws IllegalStateException with the UserServiceModule canonical name followed by " must be
     * set", even if AppComponent is also valid.
     */
    public UserServiceComponent build() {
      if (userServiceModule == null) {
        throw new IllegalStateException(UserServiceModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserServiceComponent(this);
    }

    public Builder userServiceModule(UserServiceModule userServiceModule) {
      // checkNotNull throws a NullPointerException here, so a null never reaches build(). Calling
      // the setter again replaces the earlier module, and the method returns this for chaining.
      this.userServiceModule = Preconditions.checkNotNull(userServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rules as the module setter: null fails immediately, a second call overwrites the
      // first, and the builder itself is returned.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
