/*
 * Holds an hour, minute and second and joins them with colons, each part formatted by
 * StringTools.toNumberString with a width argument of 2. The fields are assigned only in
 * makeDummy, which fills a static instance that setDummy must set first.
 */
package jp.co.elbelio.str.diskarray;

public class DFApiTime extends ApiData{
    private int hour;
    private int minute;
    private int second;
    
    public int getHour(){
        return hour;
    }
    
    public int getMinute(){
        return minute;
    }
    
    public int getSecond(){
        return second;
    }
    
    public String getTimeString(){
        String h_str = StringTools.toNumberString( getHour(), 2 );
        String m_str = StringTools.toNumberString( getMinute(), 2 );
        String s_str = StringTools.toNumberString( getSecond(), 2 );
        return h_str + ":" + m_str + ":" + s_str;
    }
    
    static DFApiTime dummy;
    /**
     * Public, unlike setDummy; the values are stored without range checks, so 25 or -1 pass
     * straight through to getTimeString.
     */
    public static DFApiTime makeDummy( int hour, int min, int sec )
    {
        dummy.hour = hour;
        dummy.minute = min;
        dummy.second = sec;
        return dummy;
    }
    
    static void setDummy( DFApiTime aDummy )
    {
        dummy = aDummy;
    }
}
