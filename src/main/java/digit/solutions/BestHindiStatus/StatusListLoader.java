/*
 * Downloads a JSON status list in the background and fills the list screen with it. doInBackground
 * passes the first URL argument to fetchJson, whose body string, or null on any failure, reaches
 * parseJson on the UI thread through onPostExecute. parseJson rebuilds statuslistActivity's shared
 * static list, binds a StatusListAdapter and the item-click handler, then dismisses the progress
 * dialog that onPreExecute showed.
 */
package digit.solutions.BestHindiStatus;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class StatusListLoader extends AsyncTask {

    final statuslistActivity activity;
    ProgressDialog progressDialog;
    OkHttpClient client = new OkHttpClient();

    public StatusListLoader(statuslistActivity activity) {
        this.activity = activity;
    }

    /**
     * Only uri[0] is fetched. Any exception, including a failed connection, is printed and yields
     * null.
     */
    protected String fetchJson(String... uri) {
        Request.Builder builder = new Request.Builder();
        builder.url(uri[0]);

        Request request = builder.build();
        String json = null;
        try {

            Response response = client.newCall(request).execute();
            json = response.body().string();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    protected void parseJson(String json) {
        super.onPostExecute(json);

        // Cleared first so entries from an earlier category never mix with this load; a null body
        // leaves the list empty.
        statuslistActivity.statuses.clear();
        if (json == null) {
            Log.e("Output :", "" + json);
        } else {

            try {
                JSONObject response = new JSONObject(json);
                JSONArray posts = response.getJSONArray("posts");

                for (int i = 0; i < posts.length(); i++) {
                    JSONObject jsonObject = (JSONObject) posts.get(i);
                    // Each entry joins id and text with ']', for example statusid 42 and text
                    // "abc" give "42]abc"; statusActivity later splits on ']' to recover the id.
                    statuslistActivity.statuses.add(jsonObject.getString("statusid") + "]" + jsonObject.getString("statusdesc"));
                }

                StatusListAdapter adapter = new StatusListAdapter(activity, R.layout.custom_list, statuslistActivity.statuses);
                this.activity.listView.setAdapter(adapter);
                this.activity.listView.setOnItemClickListener(this.activity);

            } catch (JSONException e) {

                Log.v("err:", e.getMessage());

            }

        }
        // Reached after the null-body branch and after a caught JSONException alike, so the dialog
        // closes in both cases.
        this.progressDialog.dismiss();
    }

    @Override
    protected Object doInBackground(Object[] strings) {
        return fetchJson((String[]) strings);
    }

    @Override
    protected void onPostExecute(Object o) {
        parseJson((String) o);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        super.onPreExecute();
    }

}
