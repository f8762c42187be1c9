/*
 * Reads and rewrites ini-style files under an exclusive file lock, using IniParser to turn each
 * line into section, key-start and key-end events. loadFile parses every line into the shared
 * sections map, which the two-argument getKeyValue then queries without touching the disk.
 * setKeyValue instead re-parses the file and tracks, through the state field, where the target
 * section and key appear. It then rebuilds the whole text with the key replaced or added, and
 * writes it back through the same locked descriptor. A file name must be set, by a constructor or
 * a file-taking overload, before the name-less methods do anything.
 */
package com.ibm.itme.rpz.inifile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.FileLockInterruptionException;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Access and modification of an ini file. Parses the file and gets keys
 * consisting of one or multiple values
 */

public final class IniFile
{
    static final String COPYRIGHT = "\n" + "\nLicensed Materials - Property of ExampleCo, " + "\n(C) COPYRIGHT 2011" + "\nAll Rights Reserved. US Government Users restricted Rights - " + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp." + "\n" + "\n" + "\n";

    private String fileName = "";
    /**
     * Maps a section name to a HashMap of key name to String[] values. loadFile fills it and
     * returns this same object to its caller, so a later loadFile clears what earlier callers
     * hold.
     */
    private HashMap sections = new HashMap();
    /**
     * The parse handler inside setKeyValue writes this while a line is parsed, and the write loop
     * reads it right after, so it holds the outcome of the most recent line; it takes one of the
     * four constants below.
     */
    private int state;
    /**
     * Comment of the matched key, stored with a leading ' ;' so it can be appended as is to the
     * rewritten key line.
     */
    private String currentComment = "";
    private boolean debug = false;
    /**
     * NO_MATCH means outside the target section; SECTION_MATCHED means inside it with the key not
     * yet seen; KEY_MATCHED means the key started but its value continues on later lines;
     * KEY_MATCHED_COMPLETE means the key's value has been fully read.
     */
    private static final int NO_MATCH = 0;
    private static final int SECTION_MATCHED = 1;
    private static final int KEY_MATCHED = 2;
    private static final int KEY_MATCHED_COMPLETE = 3;


    public IniFile(String fileName)
    {
        this.fileName = fileName;
    }


    public IniFile()
    {
        // With an empty name, getKeyValue(section, key) returns null and setKeyValue(section, key,
        // value) returns false until a name is supplied.
        this.fileName = "";
    }		// specify later


    // Unify the interface--read only
    public synchronized HashMap loadFile(String fileName) throws IOException {
        String inputLine = "";
        this.fileName = fileName;
        // Clearing first means sections absent from this file do not survive from a previous load.
        this.sections.clear();	// clear previous result
        // Mode "rw" gives the writable channel an exclusive lock needs, and it creates the file
        // when absent, so a missing path yields an empty map rather than an error.
        RandomAccessFile rafile = new RandomAccessFile(this.fileName, "rw");
        int retry=0;
        FileLock lock = null;
        try{
            do{
                // tryLock returns null while another process holds the lock. Up to five attempts
                // are made with a 500 ms pause after each failure, so the wait is about 2.5 s in
                // total.
                lock = rafile.getChannel().tryLock();
                if(lock == null || !lock.isValid()){
                    retry++;
                    if(debug) System.out.println("--retry locking ini file");
                    try { 
                        Thread.sleep(500);
                    }catch(InterruptedException iex)
                    {
                        //ignoe it
                    }
                } else
                {
                    break;
                }

            }while(retry<5);
            if(retry == 5)
            {
                throw new FileLockInterruptionException();
            }
        } catch (Exception ex)
        {
            // Exhausted retries and any exception from tryLock, such as an overlapping lock
            // already held within this JVM, all reach the caller as this one IOException.
            throw new IOException("Cannot access ini file");
        }
        if(debug) System.out.println("Ini file locked");
        IniParser parser = new IniParser(new ParseHandler() {
            public void sectionHandler(String sectionName) {
                // Each header starts a new empty key map; a repeated section name replaces the
                // keys collected under its earlier occurrence.
                HashMap keys= new HashMap();
                sections.put(sectionName,keys);
                if(debug) System.out.println("--Find new section:"+sectionName);
            }


            public void keyStartHandler(String sectionName,String keyName){}

            public void keyEndHandler(String sectionName,String keyName,String[] values,String comment){
                HashMap keys = (HashMap)sections.get(sectionName);
                for(int i=0;i<values.length;i++){
                    if(debug) System.out.println("----new key:"+keyName+",value:"+values[i]);
                }
                if(debug) System.out.println("----new key:"+keyName+",comment:"+comment);
                // The map exists because the parser raises key events only after a header has set
                // a section. A key repeated within a section keeps only its last values.
                keys.put(keyName,values);
            }
        }); 
        BufferedReader inputReader = null;
        try{
            // Reading through the locked file's own descriptor keeps the read under the lock.
            // Every line, comments included, goes through the parser in file order.
            inputReader = new BufferedReader(new FileReader(rafile.getFD()));
            while((inputLine = inputReader.readLine()) != null)
            {
                parser.parseLine(inputLine);
            }
            // This is the instance's own map, not a copy.
            return this.sections;
        } catch(IOException ex)
        {
            throw ex;
        }
        finally{
            // Always close & unlock the file
            if(lock !=null && lock.isValid()){
                lock.release();
                if(debug) System.out.println("Ini file unlocked");
            }
            rafile.close();
            if(inputReader !=null)
                inputReader.close();
        }
    }

    // Get values of a key from the loaded file
    public String[] getKeyValue(String section,String variable){
        // No file name means nothing was loaded, so null is returned. Lookups here are exact,
        // case-sensitive HashMap matches, unlike the case-insensitive matching in setKeyValue.
        if(this.fileName.length()==0 )
            return null;

        HashMap keys = (HashMap)this.sections.get(section);
        if (keys == null) return null;

        // Returns the stored array itself, or null when the key is absent.
        return (String[])keys.get(variable);

    }

    // Get values of a key from the specified section
    public String[] getKeyValue(String file,String section,String key) 
        throws IOException
    {
        // Reloads the file on every call, replacing the whole sections map before the lookup.
        loadFile(file);
        return this.getKeyValue(section,key);
    }


    // perserve comment 
    public synchronized boolean setKeyValue(String section,String key, String value)
        throws IOException
    {
        // Reset, because the handler below changes state only when a header or key line is parsed.
        this.state = NO_MATCH;
        if(this.fileName.length()==0 )
            return false;
        StringBuffer outputStr = new StringBuffer();

        String newLine="";
        RandomAccessFile rafile = new RandomAccessFile(this.fileName, "rw");
        int retry=0;
        FileLock lock = null;
        try{
            do{
                // Same five-try, 500 ms locking as loadFile.
                lock = rafile.getChannel().tryLock();
                if(lock != null && lock.isValid()){
                    break;
                }else{
                    retry++;
                    if(debug) System.out.println("--retry locking ini file");
                    try { 
                        Thread.sleep(500);
                    }catch(InterruptedException iex)
                    {
                        //ignoe it
                    }
                }

            }while(retry<5);
        } catch (Exception ex)
        {
            throw new IOException("Cannot access ini file");
        }
        // Unlike loadFile, exhausted retries throw FileLockInterruptionException outside the try,
        // so callers receive that IOException subclass directly.
        if(retry == 5)
        {
            throw new FileLockInterruptionException();
        } else{
            if(debug) System.out.println("Ini file locked");
        }
        IniParser parser = new IniParser(new ParseHandler() {
            public void sectionHandler(String sectionName) {
                // Names are compared ignoring case, so a header [ABC] matches section "abc"; any
                // other header returns the state to NO_MATCH.
                if(sectionName.equalsIgnoreCase(section)){
                    state = SECTION_MATCHED;
                    if(debug) System.out.println("Find matching section:"+sectionName);
                }else{
                    state = NO_MATCH;
                }
            }
            public void keyStartHandler(String sectionName,String keyName){
                // Keys count only while inside the target section; a different key leaves the
                // state unchanged.
                if(state==NO_MATCH) return;
                if(keyName.equalsIgnoreCase(key)){
                    if(debug) System.out.println("Find matching key:"+keyName);
                    state=KEY_MATCHED;
                }
            }
            public void keyEndHandler(String sectionName,String keyName, String[] values, String comment){
                if(state!=KEY_MATCHED) return;
                if(sectionName.equalsIgnoreCase(section) && keyName.equalsIgnoreCase(key)){
                    if(debug){ 
                        System.out.print(" key value: ");
                        for(int i=0;i<values.length;i++){
                            System.out.print(values[i]+",");
                        }
                        System.out.print("\n");
                    }
                    // A parsed comment " old" becomes " ; old" and is appended after the new
                    // value, so the comment survives the rewrite.
                    currentComment = (comment.length() == 0) ? "" : (" ;"+comment);
                    state=KEY_MATCHED_COMPLETE;
                }
            }
        }); 
        BufferedReader inputReader = null;
        BufferedWriter wtr = null;
        try{
            inputReader = new BufferedReader(new FileReader(rafile.getFD()));
            // inSection is true inside the target section until the key is replaced. isFound is
            // false from the target header until the key is replaced or inserted.
            boolean inSection = false;	// section is found or not
            boolean isFound = true;	// section/key is found

            String inputLine;
            while((inputLine = inputReader.readLine()) != null)
            {
                parser.parseLine(inputLine);
                // For lines "[abc]", "a = 1", "path = x ; old", "[def]" and setKeyValue("abc",
                // "path", "y"), the first two lines are copied under SECTION_MATCHED. The third
                // turns KEY_MATCHED_COMPLETE within one parseLine call and is written as "path = y
                // ; old", and "[def]" is copied under NO_MATCH.
                switch(state){
                    case NO_MATCH:
                        // key value not found, add key or section
                        if (!isFound) { // end of section
                            newLine = key+" = "+value+"\r\n\r\n";
                            outputStr.append(newLine);  
                            isFound = true;
                        }
                        outputStr.append(inputLine+"\r\n");
                        break;
                    case SECTION_MATCHED:
                        outputStr.append(inputLine+"\r\n");
                        inSection=true;isFound=false;
                        break;
                    case KEY_MATCHED_COMPLETE:
                        // Only the first completed match in the section is replaced; lines after
                        // it are copied unchanged because inSection is now false.
                        if (inSection) {
                            newLine = key+" = "+value+this.currentComment+"\r\n";
                            outputStr.append(newLine);  
                            isFound = true;
                            inSection = false;
                        } else
                            outputStr.append(inputLine+"\r\n");
                        break;
                    default:
                        // lines of a matched key that is not complete yet are dropped
                        inSection = true;
                        break;
                }	
            }

            // potentially required section is the last section
            // thus key not found
            if (!isFound) {
                // The key is written after the last section's lines, with no extra blank line
                // because no header follows.
                newLine = key+" = "+value+"\r\n";
                outputStr.append(newLine);
            }
            // newLine stays empty only when the target section never appeared, since every key
            // insertion above sets it. The blank separator is skipped when the file had no lines.
            if (newLine.length()==0) { // either key/section not found
                if (outputStr.length() != 0) // not first configuration
                    newLine = "\r\n";
                newLine = newLine + "["+section+"]\r\n";
                newLine = newLine + key+" = "+value+"\r\n";
                // add this section to the end oif the file
                outputStr.append(newLine);
            }

            // write update result into file
            rafile.setLength(0);

            int BSIZE = 512;
            wtr = new BufferedWriter(
                    new FileWriter(rafile.getFD()), 2*BSIZE);

            char buf[] = new char[BSIZE];
            int i;
            // Writes whole 512-char chunks, then the remainder. For 1200 chars, the chunks cover 0
            // to 512 and 512 to 1024, and the final write takes the 176 chars from 1024.
            for (i = 0; i < outputStr.length()/BSIZE; i++) {
                outputStr.getChars(i*BSIZE, (i+1)*BSIZE, buf, 0);
                wtr.write(buf);
                wtr.flush();
            }

            // put back rest of file
            outputStr.getChars(i*BSIZE, outputStr.length(), buf, 0);
            wtr.write(buf, 0, outputStr.length()-(i)*BSIZE);
            wtr.flush();

        } catch(IOException ex)
        {
            throw ex;
        }
        finally{
            // Always close & unlock the file
            if(lock !=null && lock.isValid()){
                lock.release();
                if(debug) System.out.println("Ini file unlocked");
            }
            rafile.close();	
            if(inputReader !=null)
                inputReader.close();
            if(wtr !=null)
                wtr.close();
        }
        // Every path that returns gives false, so completion is signalled only by returning
        // without an exception.
        return false;
    }

    // Set a key in the file with multi-values
    public  boolean setKeyValue(String section,String key,String[] values)
        throws IOException{
            String strValue = "";
            for(int i=0;i<values.length;i++){
                // A value containing whitespace, a comma, a double quote or a semicolon is wrapped
                // in quotes, with inner quotes backslash-escaped, so the parser's ';' and ','
                // splitting keeps it whole. {a b, c} is stored as "a b",c. The caller's array
                // elements are overwritten with these quoted forms.
                if(Pattern.compile("[\\s,\";]").matcher(values[i]).find()){
                    values[i] = values[i].replaceAll("\"", "\\\\\"");
                    values[i] = "\"" + values[i] + "\"";
                }
                strValue += values[i]+",";
            }
            // Drops the trailing comma. An empty array leaves strValue empty, and substring(0, -1)
            // then throws StringIndexOutOfBoundsException.
            strValue = strValue.substring(0,strValue.length()-1);
            return this.setKeyValue(section, key, strValue);
        }

    // Set a key in the file specified with one value
    public boolean setKeyValue(String file,String section,String key, String value)
        throws IOException{
            // The file name stays set for later name-less calls.
            this.fileName = file;      
            return this.setKeyValue(section, key, value);
        }

    // Set a key in the file specified with multiple values
    public boolean setKeyValue(String file,String section,String key,String[] values)
        throws IOException{
            this.fileName = file;
            return this.setKeyValue(section, key, values);
        }

    public static void main(String[] args) {
        IniFile inifile = new IniFile();
        try{
            // Reads key path2 of section abc from a fixed Windows path and prints each value.
            String[] values = inifile.getKeyValue("f:\\test.ini","abc","path2");
            if(values != null){
                System.out.println("Value count = "+values.length);
                for(int i=0;i<values.length;i++){
                    System.out.println(values[i]);
                }}
        } catch (IOException ex)
        {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
    }
}
