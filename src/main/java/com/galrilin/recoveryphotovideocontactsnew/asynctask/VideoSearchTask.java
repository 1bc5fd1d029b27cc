/*
 * Walks a directory tree on a background thread and collects the paths of files ending in .mp4 or
 * .mkv as ImageData entries. doInBackground calls searchVideos, which lists the start directory
 * and passes it to the recursive scanFiles. Each visited entry raises a counter that
 * publishProgress sends to onProgressUpdate on the main thread, and sendProgress posts it to the
 * caller's Handler. onPostExecute then hands the list to deliverResults, which closes any progress
 * dialog and posts the list to that same Handler.
 */
package com.galrilin.recoveryphotovideocontactsnew.asynctask;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.galrilin.recoveryphotovideocontactsnew.utils.ImageData;

import java.io.File;
import java.util.ArrayList;

public class VideoSearchTask extends AsyncTask<String, Integer, ArrayList<ImageData>> {
    @SuppressLint("StaticFieldLeak")
    Context context;

    Handler handler;

    /**
     * Filled by scanFiles during the walk and returned as the task's result; it is created once in
     * the constructor, so it holds the matches of a single run.
     */
    ArrayList<ImageData> results;
    private ProgressDialog progressDialog;

    public VideoSearchTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        results = new ArrayList<>();
    }

    private void scanExternalStorage() {
        scanFiles(listFiles(Environment.getExternalStorageDirectory().getAbsolutePath()));
    }

    /**
     * Works depth-first, listing and scanning a directory before moving on to the next sibling.
     * For a root holding only folder sub with a.mp4 and b.jpg, progress 0, 1 and 2 is published
     * and only a.mp4 is added. A null array, which listFiles returns for a non-directory, is
     * skipped.
     */
    public void scanFiles(File[] fileArr) {
        try {
            if (fileArr != null) {
                for (File file : fileArr) {
                    publishProgress(processedCount++);
                    if (file.isDirectory()) {
                        scanFiles(listFiles((file.getPath())));
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getPath(), options);
                        // The suffix match is case-sensitive, so a file ending in .MP4 is not
                        // collected.
                        if (file.getPath().endsWith(".mp4") || file.getPath().endsWith(".mkv")) {
                            results.add(new ImageData(file.getPath(), false));
                            Log.d("checkFileOfDirectory", "checkFileOfDirectory: " + file.getPath());
                        }
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<ImageData> searchVideos(String... params) {
        File[] files;
        // Only a first parameter of "all", in any letter case, starts the walk at the external
        // storage root.
        files = listFiles(params[0].equalsIgnoreCase("all") ? Environment.getExternalStorageDirectory().getAbsolutePath() : null);
        scanFiles(files);
        return results;
    }

    public File[] listFiles(String absolutePath) {
        File file = new File(absolutePath);
        if (!file.isDirectory()) {
            return null;
        }
        // File.listFiles also yields null when the directory can't be read, and scanFiles treats
        // that as empty.
        return file.listFiles();
    }

    public void deliverResults(ArrayList<ImageData> result) {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
        if (handler != null) {
            Message message = Message.obtain();
            // The Handler tells results (1000) apart from progress (3000) by the what code.
            message.what = 1000;
            message.obj = result;
            handler.sendMessage(message);
        }
        super.onPostExecute(result);
    }

    @Override
    public ArrayList<ImageData> doInBackground(String... params) {
        return searchVideos(params);
    }

    public void sendProgress(Integer... values) {
        if (handler != null) {
            Message message = Message.obtain();
            message.what = 3000;
            message.obj = values[0];
            handler.sendMessage(message);
        }
    }

    @Override
    public void onPostExecute(ArrayList<ImageData> result) {
        deliverResults(result);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        sendProgress(values);
    }

    int processedCount = 0;
}
