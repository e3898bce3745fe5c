/*
 * Loading-capable view told whether submitting the risk assessment succeeded.
 */
package com.belvinia.chd56lc.mvp.view;

/**
 * 风险评估
 */

public interface IRiskAssessmentView extends LoadingView{

    void riskAssessmentResult(boolean isSuccess);
}
