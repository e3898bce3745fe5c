/*
 * Runs the app's version-check POST on a new background thread and makes the caller wait for the
 * JSON reply. A non-200 status returns the fixed failure object from FailedResult. An exception
 * inside the task reaches the caller from futureTask.get() wrapped in ExecutionException.
 */
package com.belvinia.chd56lc.util;

import android.content.Context;

import com.belvinia.chd56lc.http.HttpRequestUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    private static String BaseUrl;
    public static void getApiUrl(Context context){
        BaseUrl="https://lending-api.example";
    }
    /**
     * Blocks the calling thread until the request finishes. The parameters become the JSON body
     * keys platform, source and version.
     */
    public static JSONObject version(String platform,String channel_source,int verCode) throws ExecutionException, InterruptedException {
        //新建一个异步任务
        FutureTask<JSONObject> futureTask = new FutureTask<>(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                // Preset failure object, returned unchanged unless the server answers with status
                // 200.
                JSONObject result = FailedResult();
                HttpPost httppost = new HttpPost(HttpRequestUtil.serverUrl("https://lending-api.example/version/checkversion"));
                httppost.addHeader("Content-Type", "application/json");
                JSONObject  jsonObj = new JSONObject();
                jsonObj.put("platform",platform);
                jsonObj.put("source",channel_source);
                jsonObj.put("version", verCode);
                Logger.i("params--------------------"+jsonObj);
                //添加body请求数据
                httppost.setEntity(new StringEntity(jsonObj.toString()));
                // A fresh client is created for each call.
                DefaultHttpClient httpClient = new DefaultHttpClient();
                //执行POST请求
                HttpResponse response = httpClient.execute(httppost);
                /*若状态码为200 ok*/
                if (response.getStatusLine().getStatusCode() == 200) {
                    /*读返回数据*/
                    result = new JSONObject(EntityUtils.toString(response.getEntity(), "utf-8"));
                }

                return result;
            }
        });
        // Each call starts its own thread to run the task.
        new Thread(futureTask).start();

        // get() waits for call() to return. An exception from the request or JSON parsing is
        // rethrown here as ExecutionException.
        return futureTask.get();
    }

    /**
     * Builds the reply used for failed requests: Code is the string "999", plus a message. A
     * JSONException while building it is only printed, and whatever was built is returned.
     */
    public static JSONObject FailedResult(){
        JSONObject result = new JSONObject();
        try {
            result.put("Code","999");
            result.put("Message","数据获取失败!");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  result;
    }
}
