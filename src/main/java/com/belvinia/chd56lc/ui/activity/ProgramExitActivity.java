/*
 * Shows a fixed screen from the activity_program_exit layout, with a title taken from a string
 * resource in initData. onResume and onPause hand lifecycle events to the base class's setResume
 * and setPause; initView, initListener and onClick do nothing.
 */
package com.belvinia.chd56lc.ui.activity;

import android.view.View;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.ui.base.BaseActivity;
import com.belvinia.chd56lc.util.UIUtils;

public class ProgramExitActivity extends BaseActivity{
	
	@Override
	public int loadLayoutResID() {
		return R.layout.activity_program_exit;
	}

	@Override
	public void initView() {
		
	}

	@Override
	public void initListener() {
		
	}

	@Override
	public void initData() {
		setTitle(UIUtils.getString(R.string.person_program_exit));
	}

	@Override
	public void onClick(View v, int id) {
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        setResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPause();
    }
}
