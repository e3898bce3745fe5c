/*
 * Gives a NotifyDetailActivity its MessagePresenter through Dagger member injection. create wraps
 * a provider, and injectMembers takes one presenter from it on each call and stores it in the
 * activity's field.
 */
package com.belvinia.chd56lc.ui.activity.circum;

import com.belvinia.chd56lc.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyDetailActivity_MembersInjector implements MembersInjector<NotifyDetailActivity> {
    private final Provider<MessagePresenter> messagePresenterProvider;

    public NotifyDetailActivity_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {
        this.messagePresenterProvider = messagePresenterProvider;
    }

    public static MembersInjector<NotifyDetailActivity> create(Provider<MessagePresenter> messagePresenterProvider) {
        return new NotifyDetailActivity_MembersInjector(messagePresenterProvider);
    }

    @Override
    public void injectMembers(NotifyDetailActivity instance) {
        // A new get happens on each call, so whether activities share a presenter depends on the
        // provider's scope.
        injectMessagePresenter(instance, messagePresenterProvider.get());
    }

    /**
     * Being static, this can also be called with a presenter already in hand, without going
     * through the provider.
     */
    public static void injectMessagePresenter(NotifyDetailActivity instance, MessagePresenter messagePresenter) {
        instance.messagePresenter = messagePresenter;
    }
}
