/*
 * Declares a Dagger component, scoped with @PerActivity, that depends on AppComponent and uses
 * UserServiceModule to fill the injected members of twelve activities and three fragments. A
 * builder must be given an AppComponent instance. From that component, only the bindings it
 * exposes through provision methods can reach these targets.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.UserServiceModule;
import com.belvinia.chd56lc.dagger.scopes.PerActivity;
import com.belvinia.chd56lc.ui.activity.base.MainActivity;
import com.belvinia.chd56lc.ui.activity.investment.InvitedFriendActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.ClubActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.ClubDetailActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.CreateGestureActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.GestureLoginActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.PersonSetActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.PushSetActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.RiskAssessmentActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.SafeVerifyActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.SetPasswordActivity;
import com.belvinia.chd56lc.ui.activity.personCenter.SetPhoneActivity;
import com.belvinia.chd56lc.ui.fragment.CommissionDetailFragment;
import com.belvinia.chd56lc.ui.fragment.FriendListFragment;
import com.belvinia.chd56lc.ui.fragment.base.PersonCenterFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = {UserServiceModule.class})
public interface UserServiceComponent {
    // Dagger picks the overload by the argument's static type and fills only the @Inject members
    // that type declares. A subclass passed here therefore gets only this type's fields set.
    void inject(MainActivity activity);
    void inject(PersonCenterFragment fragment);
    void inject(SetPhoneActivity activity);
    void inject(PushSetActivity activity);
    void inject(PersonSetActivity activity);
    void inject(FriendListFragment fragment);
    void inject(InvitedFriendActivity activity);
    void inject(CommissionDetailFragment fragment);
    void inject(CreateGestureActivity activity);
    void inject(GestureLoginActivity activity);
    void inject(ClubActivity activity);
    void inject(ClubDetailActivity activity);
    void inject(SafeVerifyActivity activity);
    void inject(SetPasswordActivity activity);

    // Each new injection target needs its own overload like this. All of its @Inject fields must
    // be satisfiable from UserServiceModule or AppComponent, or the component fails to build.
    void inject(RiskAssessmentActivity riskAssessmentActivity);
}
