package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.MessageOrClassRoomModule;
import com.belvinia.chd56lc.dagger.modules.MessageOrClassRoomModule_ProvideAmbitusModelFactory;
import com.belvinia.chd56lc.dagger.modules.MessageOrClassRoomModule_ProvideClassRoomPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.MessageOrClassRoomModule_ProvideMessageDetailPresenterFactory;
import com.belvinia.chd56lc.dagger.modules.MessageOrClassRoomModule_ProvideMessagePresenterFactory;
import com.belvinia.chd56lc.mvp.presenter.ClassRoomPresenter;
import com.belvinia.chd56lc.mvp.presenter.MessagePresenter;
import com.belvinia.chd56lc.ui.activity.circum.NotifyDetailActivity;
import com.belvinia.chd56lc.ui.activity.circum.NotifyDetailActivity_MembersInjector;
import com.belvinia.chd56lc.ui.activity.web.CommonWebActivity;
import com.belvinia.chd56lc.ui.activity.web.CommonWebActivity_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.KnowledgeFragment;
import com.belvinia.chd56lc.ui.fragment.KnowledgeFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.MyMessageFragment;
import com.belvinia.chd56lc.ui.fragment.MyMessageFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.NotifyFragment;
import com.belvinia.chd56lc.ui.fragment.NotifyFragment_MembersInjector;
import com.belvinia.chd56lc.ui.fragment.RiskEducationFragment;
import com.belvinia.chd56lc.ui.fragment.RiskEducationFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMessageOrClassRoomComponent implements MessageOrClassRoomComponent {
    /**
     * This is the only state the component keeps, and every presenter getter reads it.
     */
    private MessageOrClassRoomModule messageOrClassRoomModule;

    private DaggerMessageOrClassRoomComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wraps a newly requested model in the module's message presenter. Three injectees use this
     * getter.
     */
    private MessagePresenter getNamedMessagePresenter() {
        return MessageOrClassRoomModule_ProvideMessagePresenterFactory.proxyProvideMessagePresenter(messageOrClassRoomModule, MessageOrClassRoomModule_ProvideAmbitusModelFactory.proxyProvideAmbitusModel(messageOrClassRoomModule));
    }

    /**
     * Returns the same MessagePresenter type as the getter above but comes from the detail
     * provider. Swapping the two getters would silently change which presenter
     * NotifyDetailActivity receives.
     */
    private MessagePresenter getNamedMessagePresenter2() {
        return MessageOrClassRoomModule_ProvideMessageDetailPresenterFactory.proxyProvideMessageDetailPresenter(messageOrClassRoomModule, MessageOrClassRoomModule_ProvideAmbitusModelFactory.proxyProvideAmbitusModel(messageOrClassRoomModule));
    }

    /**
     * Used by both RiskEducationFragment and KnowledgeFragment. Each call asks the module again,
     * so the component gives the two fragments no shared cached instance.
     */
    private ClassRoomPresenter getNamedClassRoomPresenter() {
        return MessageOrClassRoomModule_ProvideClassRoomPresenterFactory.proxyProvideClassRoomPresenter(messageOrClassRoomModule, MessageOrClassRoomModule_ProvideAmbitusModelFactory.proxyProvideAmbitusModel(messageOrClassRoomModule));
    }

    private void initialize(final Builder builder) {
        this.messageOrClassRoomModule = builder.messageOrClassRoomModule;

    }

    @Override
    public void inject(NotifyFragment notifyFragment) {
        injectNotifyFragment(notifyFragment);
    }

    @Override
    public void inject(MyMessageFragment myMessageFragment) {
        injectMyMessageFragment(myMessageFragment);
    }

    @Override
    public void inject(NotifyDetailActivity notifyDetailActivity) {
        injectNotifyDetailActivity(notifyDetailActivity);
    }

    @Override
    public void inject(RiskEducationFragment riskEducationFragment) {
        injectRiskEducationFragment(riskEducationFragment);
    }

    @Override
    public void inject(KnowledgeFragment knowledgeFragment) {
        injectKnowledgeFragment(knowledgeFragment);
    }

    @Override
    public void inject(CommonWebActivity commonWebActivity) {
        injectCommonWebActivity(commonWebActivity);
    }

    private NotifyFragment injectNotifyFragment(NotifyFragment instance) {
        // The presenter is the only member set on each of these injectees.
        NotifyFragment_MembersInjector.injectMessagePresenter(instance, getNamedMessagePresenter());
        return instance;
    }

    private MyMessageFragment injectMyMessageFragment(MyMessageFragment instance) {
        MyMessageFragment_MembersInjector.injectMessagePresenter(instance, getNamedMessagePresenter());
        return instance;
    }

    private NotifyDetailActivity injectNotifyDetailActivity(NotifyDetailActivity instance) {
        // Gets the detail presenter, not the list presenter that NotifyFragment receives.
        NotifyDetailActivity_MembersInjector.injectMessagePresenter(instance, getNamedMessagePresenter2());
        return instance;
    }

    private RiskEducationFragment injectRiskEducationFragment(RiskEducationFragment instance) {
        RiskEducationFragment_MembersInjector.injectClassRoomPresenter(instance, getNamedClassRoomPresenter());
        return instance;
    }

    private KnowledgeFragment injectKnowledgeFragment(KnowledgeFragment instance) {
        KnowledgeFragment_MembersInjector.injectClassRoomPresenter(instance, getNamedClassRoomPresenter());
        return instance;
    }

    private CommonWebActivity injectCommonWebActivity(CommonWebActivity instance) {
        // This activity shares the list presenter provider with the message fragments rather than
        // the detail one.
        CommonWebActivity_MembersInjector.injectMessagePresenter(instance, getNamedMessagePresenter());
        return instance;
    }

    public static final class Builder {
        private MessageOrClassRoomModule messageOrClassRoomModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * An AppComponent is required as well as the module. If either is missing, build throws
         * IllegalStateException, and the module is checked first.
         */
        public MessageOrClassRoomComponent build() {
            if (messageOrClassRoomModule == null) {
                throw new IllegalStateException(MessageOrClassRoomModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageOrClassRoomComponent(this);
        }

        public Builder messageOrClassRoomModule(MessageOrClassRoomModule messageOrClassRoomModule) {
            // Null throws NullPointerException here, so only an unset module reaches build's
            // check.
            this.messageOrClassRoomModule = Preconditions.checkNotNull(messageOrClassRoomModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same null rule as the module setter; a repeat call overwrites the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
