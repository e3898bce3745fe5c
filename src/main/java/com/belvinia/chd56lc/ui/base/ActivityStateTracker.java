/*
 * Keeps a process-wide map from activity name to a running flag, held in a single lazily created
 * instance. getInstance also writes the given default for the name on every call, replacing any
 * state already stored. setChangeState updates an existing flag or adds a new one, and isRunning
 * reports false for names never registered.
 */
package com.belvinia.chd56lc.ui.base;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 功能：记录我们所关心的Activity是否启动.
 * <p/>
 */
public class ActivityStateTracker {
    private static ActivityStateTracker instance = null;
    private final Map<String,AtomicBoolean> mMap = new HashMap<>();

    /**
     * 单例,只允许存在一个对象.
     */
    private ActivityStateTracker(){

    }

    /**
     * 只能通过 getInstance(String name, boolean defaultV) 方法设置默认状态
     * @return
     */
    public static  ActivityStateTracker getInstance(String name, boolean defaultV){
        if(instance==null){
            instance = new ActivityStateTracker();
        }
        // Each call overwrites the entry for name; for example, a flag set true by setChangeState
        // reads false again after getInstance(name, false).
        instance.setDefaultValue(name, defaultV);
        return instance;
    }

    private void setDefaultValue(String name, boolean defaultV){
        mMap.put(name, new AtomicBoolean(defaultV));
    }

    /**
     * @param name activityName
     * @return 某个Activity 是否在运行
     */
    public boolean isRunning(String name){
        AtomicBoolean atomicBool = mMap.get(name);
        return mMap.get(name) != null && atomicBool.get();

    }

    /**
     * 设置 某个Activity的运行状态, 状态没有event监听,只能通过传递进来的boolean值来改变.
     * @param name activityName
     * @param isRunning 是否在运行
     */
    public void setChangeState(String name, boolean isRunning) {
        AtomicBoolean atomicBool = mMap.get(name);
        if(atomicBool==null){
            setDefaultValue(name, isRunning);
        }else{
            atomicBool.set(isRunning);
            mMap.put(name, atomicBool);
        }
    }

}
