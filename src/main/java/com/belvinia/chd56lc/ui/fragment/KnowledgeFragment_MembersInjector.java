/*
 * Fills a KnowledgeFragment's classRoomPresenter field from the provider kept by the constructor
 * or create. injectMembers asks the provider for one presenter and assigns it through the static
 * injectClassRoomPresenter. That method only sets the field, so it can also place a chosen
 * presenter directly.
 */
package com.belvinia.chd56lc.ui.fragment;

import com.belvinia.chd56lc.mvp.presenter.ClassRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeFragment_MembersInjector implements MembersInjector<KnowledgeFragment> {
  private final Provider<ClassRoomPresenter> classRoomPresenterProvider;

  public KnowledgeFragment_MembersInjector(Provider<ClassRoomPresenter> classRoomPresenterProvider) {  
      this.classRoomPresenterProvider = classRoomPresenterProvider;  
  }  

  public static MembersInjector<KnowledgeFragment> create(Provider<ClassRoomPresenter> classRoomPresenterProvider) {
      return new KnowledgeFragment_MembersInjector(classRoomPresenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeFragment instance) {  
    // Each call asks the provider again, so re-injecting reassigns the field with the latest get
    // result.
    injectClassRoomPresenter(instance, classRoomPresenterProvider.get());
  }

  public static void injectClassRoomPresenter(KnowledgeFragment instance, ClassRoomPresenter classRoomPresenter) {
    instance.classRoomPresenter = classRoomPresenter;
  }
}
