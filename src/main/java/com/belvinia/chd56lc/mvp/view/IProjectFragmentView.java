/*
 * Loading-capable view given one ProjectListItem for each project list update.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.ProjectListItem;

public interface IProjectFragmentView extends LoadingView {

    void updateProjectList(ProjectListItem projectListItem);
}
