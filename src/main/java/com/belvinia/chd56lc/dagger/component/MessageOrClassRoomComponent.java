/*
 * Declares a @PerActivity Dagger component that depends on AppComponent and takes bindings from
 * MessageOrClassRoomModule. It injects four fragments and two activities.
 */
package com.belvinia.chd56lc.dagger.component;

import com.belvinia.chd56lc.dagger.modules.MessageOrClassRoomModule;
import com.belvinia.chd56lc.dagger.scopes.PerActivity;
import com.belvinia.chd56lc.ui.activity.circum.NotifyDetailActivity;
import com.belvinia.chd56lc.ui.activity.web.CommonWebActivity;
import com.belvinia.chd56lc.ui.fragment.KnowledgeFragment;
import com.belvinia.chd56lc.ui.fragment.MyMessageFragment;
import com.belvinia.chd56lc.ui.fragment.NotifyFragment;
import com.belvinia.chd56lc.ui.fragment.RiskEducationFragment;

import dagger.Component;

/**
 * messageComponent
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {MessageOrClassRoomModule.class})
public interface MessageOrClassRoomComponent {
  // Each overload is picked by the argument's static type at compile time. A subclass of one of
  // these types passed in would have only the declared type's members set.
  void inject(MyMessageFragment myMessageFragment);

  void inject(KnowledgeFragment knowledgeClassRoomFragment);

  void inject(RiskEducationFragment riskEducationFragment);

  void inject(NotifyFragment notifyFragment);

  void inject(NotifyDetailActivity notifyDetailActivity);

  // CommonWebActivity gets its members from this same module, so it can only use bindings that
  // MessageOrClassRoomModule or AppComponent provide.
  void inject(CommonWebActivity commonWebActivity);
}
