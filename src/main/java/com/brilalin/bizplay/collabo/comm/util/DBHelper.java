/*
 * Copies a prebuilt SQLite file from the app's assets into its databases directory when no
 * readable copy is there, then opens, closes or deletes that file by path. The copy methods set
 * the static dbDirectory that the open methods read, so a copy call must run first in the process
 * or the open path starts with the text "null". onCreate and onUpgrade are empty, so the schema
 * and data come only from the asset file.
 */
package com.brilalin.bizplay.collabo.comm.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Shared by all instances and built from the files directory, e.g. "/data/user/0/app/files"
     * becomes "/data/user/0/app/databases/".
     */
    @SuppressLint("SdCardPath") private static String dbDirectory;
    private final Context context;
    /**
     * Null until an open method runs, which close checks for.
     */
    private SQLiteDatabase database;

    public DBHelper(Context controller) {
        super(controller, "collabo.db", null, 1);
        context = controller;
    }

    public DBHelper(Context controller, String dbName) {
        super(controller, dbName, null, 1);
        context = controller;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {}
    /**
     * Probes by opening the file read-only and copies the asset only when that fails, so an
     * existing file, even an outdated one, is kept.
     */
    public void copyDefaultDatabase() throws IOException
    {
        SQLiteDatabase sqliteDBCheck = null;

        try{
            dbDirectory = context.getFilesDir().getAbsolutePath();
            dbDirectory = dbDirectory.replace("files", "databases");
            dbDirectory += "/";

            String myPath = dbDirectory  + "collabo.db";
            // A missing file makes openDatabase throw SQLiteException, a subclass of the caught
            // SQLException, which leaves sqliteDBCheck null.
            sqliteDBCheck = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

        }catch(SQLException e){
            //database does't exist yet.
        }

        if(sqliteDBCheck == null)
        {
            //By calling this method and empty database will be created into the default system path
            //of your application so we are gonna be able to overwrite that database with our database.
            this.getReadableDatabase();

            String outFileName = dbDirectory + "collabo.db";
            try (InputStream mInput = context.getAssets().open("collabo.db");
                 OutputStream mOutput = new FileOutputStream(outFileName))
            {
                // read returns -1 at the end of the stream, which ends the loop.
                byte[] mBuffer = new byte[1024];
                int mLength;
                while ((mLength = mInput.read(mBuffer))>0)
                {
                    mOutput.write(mBuffer, 0, mLength);
                }
                mOutput.flush();
                mOutput.close();
                mInput.close();
            }
            catch(IOException ex)
            {
                // Rethrown as an unchecked Error, so a failed copy does not surface as the
                // declared IOException.
                throw new Error("Error copying database");
            }
        }
        else
        {
            // The file exists, so only the probe handle is closed.
            sqliteDBCheck.close();
        }
    }

    /**
     * Same steps as copyDefaultDatabase, with dbName as both the asset name and the target file
     * name.
     */
    public void copyDatabase(String dbName) throws IOException
    {
        SQLiteDatabase sqliteDBCheck = null;

        try{
            dbDirectory = context.getFilesDir().getAbsolutePath();
            dbDirectory = dbDirectory.replace("files", "databases");
            dbDirectory += "/";

            String myPath = dbDirectory  + dbName;
            sqliteDBCheck = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

        }catch(SQLException e){
            //database does't exist yet.
        }

        if(sqliteDBCheck == null)
        {
            //By calling this method and empty database will be created into the default system path
            //of your application so we are gonna be able to overwrite that database with our database.
            this.getReadableDatabase();

            String outFileName = dbDirectory + dbName;
            try (InputStream mInput = context.getAssets().open(dbName);
                 OutputStream mOutput = new FileOutputStream(outFileName))
            {
                byte[] mBuffer = new byte[1024];
                int mLength;
                while ((mLength = mInput.read(mBuffer))>0)
                {
                    mOutput.write(mBuffer, 0, mLength);
                }
                mOutput.flush();
                mOutput.close();
                mInput.close();
            }
            catch(IOException ex)
            {
                throw new Error("Error copying database");
            }
        }
        else
        {
            sqliteDBCheck.close();
        }
    }

    public void openDefaultDatabase()
    {
        //Open the database
        String myPath = dbDirectory + "collabo.db";
        // Opens read-write without localized collators and without creating the file, so a missing
        // file throws here.
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    @Override
    public void close() {

        if(database != null)
            database.close();
        super.close();
    }

    public void openDatabase(String dbName)
    {
        //Open the database
        String myPath = dbDirectory + dbName;
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    public void deleteDefaultDatabase(){
        String path = context.getFilesDir().getAbsolutePath();
        // Derives the path locally, so deleting does not depend on a prior copy call; a failed
        // delete is ignored.
        String dbPath = path.replace("files", "databases") + "/" + "collabo.db";
        File file = new File(dbPath);

        if (file.exists() == true){
            file.delete();
        }
    }

    public void deleteDatabase(String dbName){
        String path = context.getFilesDir().getAbsolutePath();
        String dbPath = path.replace("files", "databases") + "/" + dbName;
        File file = new File(dbPath);

        if (file.exists() == true){
            file.delete();
        }
    }


}
