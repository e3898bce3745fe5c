/*
 * Supplies a bank-info presenter, a captcha presenter and the AppComponent's toast to
 * MyBankInfoActivity and UnbindBankActivity. The Builder needs both a BankInfoModule and an
 * AppComponent before build. Each inject call asks the module and the AppComponent for fresh
 * results instead of reusing stored ones.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.BankInfoModule;
import com.belvinia.chd56lc.dagger.modules.BankInfoModule_ProvideBankInfoPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.BankInfoModule_ProvideCaptchaPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.BankInfoModule_ProvideUserServerModelFactory;
import com.belvinia.chd56lc.mvp.presenter.BankInfoPresenter;
import com.belvinia.chd56lc.mvp.presenter.CaptchaPresenter;
import com.belvinia.chd56lc.mvp.presenter.UnbindBankActivity;
import com.belvinia.chd56lc.mvp.presenter.UnbindBankActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.personCenter.MyBankInfoActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.MyBankInfoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBankInfoComponent implements BankInfoComponent {
  private AppComponent appComponent;

  private BankInfoModule bankInfoModule;

  private DaggerBankInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the module's user-server model into its bank-info provider; both activities obtain it
   * through separate calls.
   */
  private BankInfoPresenter getBankInfoPresenter() {
    return BankInfoModule_ProvideBankInfoPresenterFactory.proxyProvideBankInfoPresenter(bankInfoModule, BankInfoModule_ProvideUserServerModelFactory.proxyProvideUserServerModel(bankInfoModule));
  }

  /**
   * The captcha presenter is built from the AppComponent's Retrofit instance, which is
   * null-checked like the toast, so here appComponent supplies more than the toast.
   */
  private CaptchaPresenter getCaptchaPresenter() {
    return BankInfoModule_ProvideCaptchaPresenterFactory.proxyProvideCaptchaPresenter(bankInfoModule, Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Copies references only; no provider runs until an inject call.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.bankInfoModule = builder.bankInfoModule;
  }

  @Override
  public void inject(MyBankInfoActivity activity) {
    injectMyBankInfoActivity(activity);
  }

  @Override
  public void inject(UnbindBankActivity activity) {
    injectUnbindBankActivity(activity);
  }

  private MyBankInfoActivity injectMyBankInfoActivity(MyBankInfoActivity instance) {
    MyBankInfoActivity_MembersInjector.injectCustomToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    MyBankInfoActivity_MembersInjector.injectBankInfoPresenter(instance, getBankInfoPresenter());
    return instance;
  }

  /**
   * Receives three members: the bank-info presenter, the toast and the captcha presenter.
   * MyBankInfoActivity gets only the first two.
   */
  private UnbindBankActivity injectUnbindBankActivity(UnbindBankActivity instance) {
    UnbindBankActivity_MembersInjector.injectBankInfoPresenter(instance, getBankInfoPresenter());
    UnbindBankActivity_MembersInjector.injectToast(instance, Preconditions.checkNotNull(appComponent.customToast(), "Cannot return null from a non-@Nullable component method"));
    UnbindBankActivity_MembersInjector.injectCaptchaPresenter(instance, getCaptchaPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BankInfoModule bankInfoModule;

    private Builder() {
    }

    /**
     * Checks the module first and then the AppComponent, and throws IllegalStateException for the
     * first one that is missing.
     */
    public BankInfoComponent build() {
      if (bankInfoModule == null) {
        throw new IllegalStateException(BankInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBankInfoComponent(this);
    }

    public Builder bankInfoModule(BankInfoModule bankInfoModule) {
      this.bankInfoModule = Preconditions.checkNotNull(bankInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
