package com.rentetor.score;

import android.content.Context;

import com.rentetor.log.LogHolder;
import com.rentetor.util.Strings;
import com.rentetor.util.prefs.Prefs;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class ScoreService
{
    private static final String BASE_URL = System.getProperty("score.server", "http://203.0.113.10/gamebox/apkgame/");
    private static final String KEY_HIGHSCORE = "high_score";
    private static final String KEY_SUBMIT_HIGHSCORE = "submit_highscore";
    private static final String KEY_NAME_HISHSCORE = "high_score_name";

    public ScoreService()
    {
    }

    private static String requestRank(String table, int score)
        throws IOException
    {
        DefaultHttpClient defaulthttpclient = new DefaultHttpClient();
        String result = "";
        ArrayList arraylist = new ArrayList();
        arraylist.add(new BasicNameValuePair("table", table));
        arraylist.add(new BasicNameValuePair("scorevar", String.valueOf(score)));
        HttpPost httppost = new HttpPost((new StringBuilder(BASE_URL)).append("getrank.php").toString());
        httppost.setEntity(new UrlEncodedFormEntity(arraylist, "UTF-8"));
        try
        {
            HttpResponse httpresponse = defaulthttpclient.execute(httppost);
            StatusLine statusline = httpresponse.getStatusLine();
            if(statusline.getStatusCode() != 200)
            {
                LogHolder.logger.log(ScoreService.class, (new StringBuilder("getrecord response failed code and reason:[")).append(statusline.getStatusCode()).append("] ").append(statusline.getReasonPhrase()).toString());
                result = "err";
            } else
            {
                HttpEntity httpentity = httpresponse.getEntity();
                if(httpentity != null)
                    result = EntityUtils.toString(httpentity, "UTF-8");
            }
        }
        finally
        {
            defaulthttpclient.getConnectionManager().shutdown();
        }
        return result;
    }

    private static String requestSubmit(String table, String name, int score, String imei, String locale)
        throws IOException
    {
        DefaultHttpClient defaulthttpclient = new DefaultHttpClient();
        String result = "";
        ArrayList arraylist = new ArrayList();
        arraylist.add(new BasicNameValuePair("table", table));
        arraylist.add(new BasicNameValuePair("name", name));
        arraylist.add(new BasicNameValuePair("scorevar", String.valueOf(score)));
        arraylist.add(new BasicNameValuePair("imei", imei));
        arraylist.add(new BasicNameValuePair("locale", locale));
        HttpPost httppost = new HttpPost((new StringBuilder(BASE_URL)).append("addrecord.php").toString());
        httppost.setEntity(new UrlEncodedFormEntity(arraylist, "UTF-8"));
        try
        {
            HttpResponse httpresponse = defaulthttpclient.execute(httppost);
            StatusLine statusline = httpresponse.getStatusLine();
            if(statusline.getStatusCode() != 200)
            {
                LogHolder.logger.log(ScoreService.class, (new StringBuilder("getrecord response failed code and reason:[")).append(statusline.getStatusCode()).append("] ").append(statusline.getReasonPhrase()).toString());
                result = "err";
            } else
            {
                HttpEntity httpentity = httpresponse.getEntity();
                if(httpentity != null)
                    result = EntityUtils.toString(httpentity);
            }
        }
        finally
        {
            defaulthttpclient.getConnectionManager().shutdown();
        }
        return result;
    }

    public static int submitScore(String table, String name, int score, String imei, String locale)
        throws IOException
    {
        String response = requestSubmit(table, name, score, imei, locale);
        if(!response.startsWith("rank:"))
            throw new IOException("not startwith rank:");
        try
        {
            return Integer.parseInt(response.substring("rank:".length()).trim());
        }
        catch(NumberFormatException numberformatexception)
        {
            throw new IOException("NumberFormatException");
        }
    }

    public static int fetchRank(String table, int score)
        throws IOException
    {
        String response = requestRank(table, score);
        if(!response.startsWith("rank:"))
            throw new IOException("not startwith rank:");
        try
        {
            return Integer.parseInt(response.substring("rank:".length()).trim());
        }
        catch(NumberFormatException numberformatexception)
        {
            throw new IOException("NumberFormatException");
        }
    }

    public static String fetchRecordsText(String table, int start, int count)
        throws IOException
    {
        DefaultHttpClient defaulthttpclient = new DefaultHttpClient();
        String result = "";
        ArrayList arraylist = new ArrayList();
        arraylist.add(new BasicNameValuePair("table", table));
        arraylist.add(new BasicNameValuePair("startnum", String.valueOf(start)));
        arraylist.add(new BasicNameValuePair("countnum", String.valueOf(count)));
        HttpPost httppost = new HttpPost((new StringBuilder(BASE_URL)).append("getrecord.php").toString());
        httppost.setEntity(new UrlEncodedFormEntity(arraylist, "UTF-8"));
        try
        {
            HttpResponse httpresponse = defaulthttpclient.execute(httppost);
            StatusLine statusline = httpresponse.getStatusLine();
            if(statusline.getStatusCode() != 200)
            {
                LogHolder.logger.log(ScoreService.class, (new StringBuilder("getrecord response failed code and reason:[")).append(statusline.getStatusCode()).append("] ").append(statusline.getReasonPhrase()).toString());
                result = "err";
            } else
            {
                HttpEntity httpentity = httpresponse.getEntity();
                if(httpentity != null)
                    result = EntityUtils.toString(httpentity, "UTF-8");
            }
        }
        finally
        {
            defaulthttpclient.getConnectionManager().shutdown();
        }
        return result;
    }

    public static ScoreRecord[] fetchRecords(String table, int start, int count)
        throws IOException
    {
        String response = fetchRecordsText(table, start, count).trim();
        if(!response.startsWith("records:"))
            throw new IOException("not startwith records:");
        String body = response.substring("records:".length());
        ScoreRecord records[];
        if(!Strings.isEmpty(body))
        {
            // records are separated by ';', each holding three ':'-separated fields
            String entries[] = body.split(";");
            records = new ScoreRecord[entries.length];
            for(int k = 0; k < entries.length; k++)
            {
                String fields[] = entries[k].trim().split(":");
                if(fields.length == 3)
                {
                    ScoreRecord record = new ScoreRecord();
                    record.name = fields[0].trim();
                    try
                    {
                        record.score = Integer.parseInt(fields[1].trim());
                    }
                    catch(NumberFormatException numberformatexception)
                    {
                        continue;
                    }
                    record.country = fields[2].trim();
                    record.rank = start + k + 1;
                    records[k] = record;
                }
            }
            return records;
        }
        records = new ScoreRecord[0];
        return records;
    }

    public static String getHighScoreName(Context context)
    {
        return Prefs.getString(context, KEY_NAME_HISHSCORE, "");
    }

    public static void setHighScoreName(Context context, String name)
    {
        Prefs.putString(context, KEY_NAME_HISHSCORE, name);
    }

    public static int getHighScore(Context context)
    {
        return Prefs.getInt(context, KEY_HIGHSCORE, 0);
    }

    public static void setHighScore(Context context, int score)
    {
        Prefs.putInt(context, KEY_HIGHSCORE, score);
    }

    public static boolean isSubmitHighScore(Context context)
    {
        return Prefs.getBoolean(context, KEY_SUBMIT_HIGHSCORE, false);
    }

    public static void setSubmitHighScore(Context context, boolean flag)
    {
        Prefs.putBoolean(context, KEY_SUBMIT_HIGHSCORE, flag);
    }
}
