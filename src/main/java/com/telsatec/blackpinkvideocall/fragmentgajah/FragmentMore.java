/*
 * onViewCreated installs an adapter over JSON objects and starts a background GetMore fetch. When
 * the result arrives on the main thread, each object in the response's "more" array is added to
 * the adapter. The adapter draws each object's "judul" text and "icon" image, and a tap reads
 * "link" from the same object. The adapter field is shared by the row drawing, the click handler
 * and the fetch, so it is created before the fetch starts.
 */
package com.telsatec.blackpinkvideocall.fragmentgajah;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.ListFragment;

import com.squareup.picasso.Picasso;
import com.telsatec.blackpinkvideocall.R;
import com.telsatec.blackpinkvideocall.activitygajah.SettingAds;
import com.telsatec.blackpinkvideocall.adaptergajah.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the apps in SettingAds.MORE_DATA, each with its icon and name; a tap opens its link. A
 * failed fetch leaves the list empty.
 */
public class FragmentMore extends ListFragment {
    private ArrayAdapter<JSONObject> adapter;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView is overridden so each row binds two views from its JSON object instead of
        // ArrayAdapter's default toString text.
        adapter = new ArrayAdapter<JSONObject>(requireContext(), R.layout.item_more) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is reused; a new one is inflated only when convertView is null.
                View item = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_more, parent, false);
                JSONObject app = getItem(position);
                ((TextView) item.findViewById(R.id.txtJudul)).setText(app.optString("judul"));
                // Picasso fetches the icon off the main thread and sets it later; on a recycled
                // row, into() replaces any earlier request for the same ImageView.
                Picasso.get().load(app.optString("icon")).into((ImageView) item.findViewById(R.id.iconMore));
                return item;
            }
        };
        setListAdapter(adapter);
        // Runs after setListAdapter so rows added later appear in the list. execute() queues on
        // AsyncTask's serial executor, which ConfigServer.awaitFetch waits on in tests.
        new GetMore().execute();
    }

    @Override
    public void onListItemClick(@NonNull ListView l, @NonNull View v, int position, long id) {
        // Uses the same adapter and position that getView drew, so the link comes from the tapped
        // row's object.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(position).optString("link"))));
    }

    /**
     * Fetches the list off the main thread and fills the adapter on it.
     */
    private class GetMore extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... arg0) {
            return new HttpHandler().makeServiceCall(SettingAds.MORE_DATA);
        }

        @Override
        protected void onPostExecute(String jsonStr) {
            // Null means HttpHandler hit an IOException; the list just stays empty.
            if (jsonStr == null) {
                return;
            }
            try {
                // The body must be an object whose "more" key holds an array; anything else throws
                // JSONException.
                JSONArray more = new JSONObject(jsonStr).getJSONArray("more");
                for (int i = 0; i < more.length(); i++) {
                    // Each add shows at once, so entries added before a malformed one stay listed
                    // when the catch ends the loop.
                    adapter.add(more.getJSONObject(i));
                }
            } catch (JSONException e) {
                Log.e("FragmentMore", "Json parsing error: " + e.getMessage());
            }
        }
    }
}
