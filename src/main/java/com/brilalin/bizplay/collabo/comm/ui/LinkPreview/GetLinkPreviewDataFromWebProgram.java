/*
 * Builds link preview data for one URL on a background thread and hands it to a callback on the
 * main thread. doInBackground first adds a scheme if needed. For YouTube links it asks the
 * server's scrap endpoint; when no title comes back from that, it fetches the page with Jsoup and
 * reads its og meta tags. It then fills in missing fields, downloads the image with Glide to rate
 * its shape, and packs everything into a LinkPreviewData. Any exception makes the task report
 * false with no data, and onPostExecute passes both to the callback.
 */
package com.brilalin.bizplay.collabo.comm.ui.LinkPreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.retrofit.common.OkHttpClientUtils;
import com.brilalin.sws.comm.debug.PrintLog;

import java.net.URI;
import java.net.URL;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GetLinkPreviewDataFromWebProgram extends AsyncTask<String, Void, Boolean> {

  private Context context;
  private LinkPreviewCallback callback;
  private String url;
  /**
   * Stays null unless doInBackground reaches its end, so a failed run hands null to the callback.
   */
  private LinkPreviewData previewData;
  /**
   * Set only on the YouTube path.
   */
  private OkHttpClient client;

  public GetLinkPreviewDataFromWebProgram(Context context, LinkPreviewCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  protected Boolean doInBackground(String... params) {
    try {
      url = params[0];
      String title = "";
      String imgUrl = "";
      String description = "";
      String type = "";
      String date = "";

      String video = "";
      if (!url.toLowerCase().contains("http://") && !url.toLowerCase().contains("https://")) {
        url = "http://" + url;
      }
      if (url.contains("youtube.com") || url.contains("youtu.be/")) {

        // YouTube pages are scraped by the server: the URL goes as form field "URL" in a POST to
        // the gateway's scheme and host plus "/test/scrap.jsp", dropping the gateway's port and
        // path.
        client = OkHttpClientUtils.getHeaderClient();
        FormBody body = new FormBody
            .Builder()
            .add("URL", url)
            .build();
        BizPref.Config pref = BizPref.Config.INSTANCE;
        URI gatewayUri = URI.create(pref.getBizUrlWithGateway(context));
        // http의 경우 http:// 가져오고 https의경우 https:// 을 가져옴
        String scheme = gatewayUri.getScheme() + "://";
        String host = URI.create(pref.getBizUrlWithGateway(context)).getHost();
        Request request = new Request.Builder()
            .url(scheme + host + "/test/scrap.jsp")
            .post(body)
            .build();

        Response response = client.newCall(request).execute();

        String json = response.body().string();
        // A non-success reply yields an empty object, so the title check fails and the Jsoup path
        // runs; a success body that is not JSON throws and ends the task with false.
        JSONObject jsonObject = response.isSuccessful() ? new JSONObject(json) : new JSONObject();

        if (response.isSuccessful() == true && jsonObject.has("title")) {
          // Once "title" is present, the other three keys must be too, since getString throws for
          // a missing key and the whole task then fails.
          title = jsonObject.getString("title");
          imgUrl = jsonObject.getString("image");
          description = jsonObject.getString("description");
          type = jsonObject.getString("type");
        }
      }


      // Runs for every non-YouTube URL and for YouTube ones the server could not describe; an og
      // tag later in the page overwrites an earlier one of the same property.
      if (TextUtils.isEmpty(title)) {
        String userAgent = "Mozilla/5.0 (Linux; U; Android 2.1-update1; ko-kr; Nexus One Build/ERE27) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17";
        Connection connection = Jsoup.connect(url);
        connection = connection.timeout(50000);
        connection = connection.userAgent(userAgent);
        Document doc = connection.get();
        Elements ogMetaTags = doc.select("meta[property^=og]");
        for (int i = 0; i < ogMetaTags.size(); i++) {
          Element tag = ogMetaTags.get(i);
          String tagProperty = tag.attr("property");
          if ("og:title".equals(tagProperty)) {
            title = tag.attr("content");
          } else if ("og:image".equals(tagProperty)) {
            imgUrl = tag.attr("content");
          } else if ("og:description".equals(tagProperty)) {
            description = tag.attr("content");
          } else if ("og:type".equals(tagProperty)) {
            type = tag.attr("content");
          } else if ("og:video_url".equals(tagProperty)) {
            date = tag.attr("content");
          } else if ("og:video".equals(tagProperty)) {
            video = tag.attr("content");
          }
        }
        // fall back to the page title
        if (TextUtils.isEmpty(title)) {
          title = doc.select("title").text();
        }
      }

      // A preview always has some description text, borrowed from the title when none was found.
      if (TextUtils.isEmpty(description)) {
        description = title;
      }
      if (imgUrl.startsWith("//") && !TextUtils.isEmpty(imgUrl)) {
        imgUrl = "http:" + imgUrl;
      } else if (imgUrl.startsWith("/") && !TextUtils.isEmpty(imgUrl)) {
        imgUrl = new URL(new URL(url), imgUrl).toString();
      }

      String imageType = "nopic";
      // only kept when the image could be loaded
      String loadedImgUrl = "";
      if (!TextUtils.isEmpty(imgUrl)) {

        // Blocks this worker thread until Glide has the full bitmap; a failed load throws from
        // get() and the task returns false.
        Bitmap bitmap = Glide.with(context)
            .asBitmap()
            .load(imgUrl)
            .submit()
            .get();
        if (bitmap != null) {
          // Non-square images at least 300 px wide are "size1" unless tall: 400 by 700 gives 600
          // <= 700, so "size2", while 400 by 300 gives "size1"; narrower or square images are
          // "size2", which LinkPreviewLayout shows in its small card.
          if (bitmap.getWidth() >= 300 && bitmap.getWidth() != bitmap.getHeight()) {
            if (bitmap.getWidth() * 1.5 <= bitmap.getHeight()) {
              imageType = "size2";
            } else {
              imageType = "size1";
            }
          } else {
            imageType = "size2";
          }
          loadedImgUrl = imgUrl;
        }
      }

      // 손실데이터 보충
      if (TextUtils.isEmpty(type)) {
        type = "website";
      }
      if (TextUtils.isEmpty(date)) {
        date = video;
      }

      // siteName holds the title, url the description, host the og type, description the loaded
      // image URL, title the size class and imageUrl the page URL; LinkPreviewLayout reads them
      // with the same mapping, so both must change together.
      previewData = new LinkPreviewData();
      previewData.setSiteName(title);
      previewData.setUrl(description);
      previewData.setHost(type);
      previewData.setDescription(loadedImgUrl);
      previewData.setTitle(imageType);
      previewData.setImageUrl(url);
      previewData.setDate(date);
      return true;
    } catch (Exception e) {
      PrintLog.printException(e);
    }

    return false;
  }

  @Override
  protected void onPostExecute(Boolean result) {
    // Runs on the main thread; after a failure the callback gets null data with false.
    super.onPostExecute(result);

    if (callback != null) {
      callback.onPreviewResult(previewData, result);
    }
  }

}
