/*
 * View fed a project's introduction entries and its detail bean. Unlike most views here, it does
 * not extend LoadingView and so has no loading callbacks.
 */
package com.belvinia.chd56lc.mvp.view;

import com.belvinia.chd56lc.entity.ProjectDetailBean;
import com.belvinia.chd56lc.entity.ProjectIntroduceBean;

import java.util.List;

/**
 * 项目介绍
 */

public interface IInvestmentDetailView {
    void updateProjectIntroduce(List<ProjectIntroduceBean> projectIntroduceBeen);

    void updateProjectDetail(ProjectDetailBean projectDetailBean);
}
