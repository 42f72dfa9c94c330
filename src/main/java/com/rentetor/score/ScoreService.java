/*
 * Talks to a remote score server and keeps the local high-score state. Three request helpers each
 * build a new DefaultHttpClient and send UTF-8 form parameters by POST to BASE_URL plus a script
 * name. Each returns the body on status 200, "err" on any other status, and "" when there is no
 * entity. Each shuts its connection manager down in finally. The public parsers require a "rank:"
 * or "records:" prefix, so "err" and "" both become an IOException. The high score, its name and
 * the submit flag live in Prefs under fixed keys.
 */
package com.rentetor.score;

import android.content.Context;

import com.rentetor.log.LogHolder;
import com.rentetor.util.Strings;
import com.rentetor.util.prefs.Prefs;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class ScoreService
{
    /**
     * Read once, when the class loads, from the "score.server" system property; changing the
     * property later has no effect.
     */
    private static final String BASE_URL = System.getProperty("score.server", "http://203.0.113.10/gamebox/apkgame/");
    /**
     * Preference keys; renaming any of them orphans values already stored on devices.
     */
    private static final String KEY_HIGHSCORE = "high_score";
    private static final String KEY_SUBMIT_HIGHSCORE = "submit_highscore";
    private static final String KEY_NAME_HIGHSCORE = "high_score_name";

    public ScoreService()
    {
    }

    /**
     * Sends table and scorevar to getrank.php and returns the raw reply text, which fetchRank then
     * parses.
     */
    private static String requestRank(String table, int score)
        throws IOException
    {
        DefaultHttpClient client = new DefaultHttpClient();
        // Stays "" when a 200 response has no entity, which the caller's prefix check then
        // rejects.
        String result = "";
        ArrayList params = new ArrayList();
        params.add(new BasicNameValuePair("table", table));
        params.add(new BasicNameValuePair("scorevar", String.valueOf(score)));
        HttpPost post = new HttpPost(BASE_URL + "getrank.php");
        post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        try
        {
            HttpResponse response = client.execute(post);
            StatusLine status = response.getStatusLine();
            if(status.getStatusCode() != HttpStatus.SC_OK)
            {
                LogHolder.logger.log(ScoreService.class, "getrecord response failed code and reason:[" + status.getStatusCode() + "] " + status.getReasonPhrase());
                // "err" never starts with "rank:" or "records:", so a failed status always reaches
                // the caller as an IOException.
                result = "err";
            } else
            {
                HttpEntity entity = response.getEntity();
                if(entity != null)
                    result = EntityUtils.toString(entity, "UTF-8");
            }
        }
        finally
        {
            // Runs even when execute throws, so connections are released and the IOException still
            // propagates.
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Sends name, score, imei and locale to addrecord.php. The body here is decoded without an
     * explicit charset, so the entity's declared charset or the library default applies.
     */
    private static String requestSubmit(String table, String name, int score, String imei, String locale)
        throws IOException
    {
        DefaultHttpClient client = new DefaultHttpClient();
        String result = "";
        ArrayList params = new ArrayList();
        params.add(new BasicNameValuePair("table", table));
        params.add(new BasicNameValuePair("name", name));
        params.add(new BasicNameValuePair("scorevar", String.valueOf(score)));
        params.add(new BasicNameValuePair("imei", imei));
        params.add(new BasicNameValuePair("locale", locale));
        HttpPost post = new HttpPost(BASE_URL + "addrecord.php");
        post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        try
        {
            HttpResponse response = client.execute(post);
            StatusLine status = response.getStatusLine();
            if(status.getStatusCode() != HttpStatus.SC_OK)
            {
                LogHolder.logger.log(ScoreService.class, "getrecord response failed code and reason:[" + status.getStatusCode() + "] " + status.getReasonPhrase());
                result = "err";
            } else
            {
                HttpEntity entity = response.getEntity();
                if(entity != null)
                    result = EntityUtils.toString(entity);
            }
        }
        finally
        {
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Returns the rank the server assigns to the new record. The reply is not trimmed before the
     * prefix check, so leading whitespace is rejected. For "rank: 12\n", the five-character prefix
     * is cut, " 12\n" is trimmed, and the result is 12.
     */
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
        catch(NumberFormatException e)
        {
            // Turns a non-numeric rank into an IOException so callers handle a single exception
            // type.
            throw new IOException("NumberFormatException");
        }
    }

    /**
     * Asks where a score would place without submitting it, parsing the reply in the same way as
     * submitScore.
     */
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
        catch(NumberFormatException e)
        {
            throw new IOException("NumberFormatException");
        }
    }

    /**
     * Posts start and count as startnum and countnum to getrecord.php and returns the raw text,
     * including "err" or "" on failure.
     */
    public static String fetchRecordsText(String table, int start, int count)
        throws IOException
    {
        DefaultHttpClient client = new DefaultHttpClient();
        String result = "";
        ArrayList params = new ArrayList();
        params.add(new BasicNameValuePair("table", table));
        params.add(new BasicNameValuePair("startnum", String.valueOf(start)));
        params.add(new BasicNameValuePair("countnum", String.valueOf(count)));
        HttpPost post = new HttpPost(BASE_URL + "getrecord.php");
        post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        try
        {
            HttpResponse response = client.execute(post);
            StatusLine status = response.getStatusLine();
            if(status.getStatusCode() != HttpStatus.SC_OK)
            {
                LogHolder.logger.log(ScoreService.class, "getrecord response failed code and reason:[" + status.getStatusCode() + "] " + status.getReasonPhrase());
                result = "err";
            } else
            {
                HttpEntity entity = response.getEntity();
                if(entity != null)
                    result = EntityUtils.toString(entity, "UTF-8");
            }
        }
        finally
        {
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * Parses one page of records. Entries are split on ';' and fields on ':'. For
     * "records:Ann:120:US;Bob:90:DE" with start 10, it returns Ann ranked 11 and Bob ranked 12. An
     * empty body gives a zero-length array.
     */
    public static ScoreRecord[] fetchRecords(String table, int start, int count)
        throws IOException
    {
        // Trimmed before the prefix check, unlike the rank replies, so surrounding whitespace is
        // accepted here.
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
                // Entries without exactly three fields, including names that contain ':', are
                // skipped and leave a null at their index, so callers must check for nulls.
                if(fields.length == 3)
                {
                    ScoreRecord record = new ScoreRecord();
                    record.name = fields[0].trim();
                    try
                    {
                        record.score = Integer.parseInt(fields[1].trim());
                    }
                    catch(NumberFormatException e)
                    {
                        // A non-numeric score also leaves records[k] null, while the ranks of
                        // later entries keep their positions.
                        continue;
                    }
                    record.country = fields[2].trim();
                    // Rank comes from position in the reply, not from the server: start plus k
                    // plus one.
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
        // Returns "" when no name has been stored.
        return Prefs.getString(context, KEY_NAME_HIGHSCORE, "");
    }

    public static void setHighScoreName(Context context, String name)
    {
        Prefs.putString(context, KEY_NAME_HIGHSCORE, name);
    }

    public static int getHighScore(Context context)
    {
        // Returns 0 until a high score is stored.
        return Prefs.getInt(context, KEY_HIGHSCORE, 0);
    }

    public static void setHighScore(Context context, int score)
    {
        Prefs.putInt(context, KEY_HIGHSCORE, score);
    }

    public static boolean isSubmitHighScore(Context context)
    {
        // Returns false until set.
        return Prefs.getBoolean(context, KEY_SUBMIT_HIGHSCORE, false);
    }

    public static void setSubmitHighScore(Context context, boolean flag)
    {
        Prefs.putBoolean(context, KEY_SUBMIT_HIGHSCORE, flag);
    }
}
