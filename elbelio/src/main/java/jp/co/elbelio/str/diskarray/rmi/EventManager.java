/*
 * Records login, logout and automatic-logout events for temporary users in a bounded in-memory
 * buffer and hands them out in batches. The constructor empties the buffer and reads its capacity
 * from a properties file in the working directory. Each add method builds an SNMEvent with a
 * millisecond timestamp and appends it, dropping the oldest event once the buffer is full.
 * getEventHistory copies the buffered events and the overflow flag into an SNMEventHistory, then
 * empties the buffer, so each event is returned by one read.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import jp.co.elbelio.str.diskarray.rmi.ext.SNMEvent;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMEventHistory;

public class EventManager {
    private static final String OPERATION_LOGIN		= "LOGIN";
    
    private static final String OPERATION_LOGOUT	= "LOGOUT";
    
    private static final String OPERATION_AUTO_LOGOUT	= "AUTO_LOGOUT";
    
    
    private static final String PROPERTY_FILE_NAME	= "snmevent.properties";
    
    private static final String PROPERTY_ITEM_NAME_EVENT_MAX	= "jp.co.elbelio.str.diskarray.rmi.ext.SNMEventHistory.eventMaxCount";
    
    private static final int    PROPERTY_ITEM_MIN_EVENT_MAX	= 1;
    
    private static final int    PROPERTY_ITEM_MAX_EVENT_MAX	= 1000;
    
    private static final int    PROPERTY_ITEM_DEF_EVENT_MAX	= 200;
    
    
    /**
     * Buffer capacity, which readProperty keeps within 1..1000.
     */
    private int eventMax;
    
    private Vector eventVector;
    
    /**
     * Set when an event has been discarded since the buffer was last emptied.
     */
    private boolean overflow;
    
    
    public EventManager(){
        clearEvents();
        readProperty();
    }
    
    /**
     * A missing file, a missing key (parseInt of null throws) or a non-numeric value leaves the
     * default of 200. A parsed value outside 1..1000 is also replaced, so 0 or 5000 becomes 200.
     */
    private void readProperty(){

        eventMax = PROPERTY_ITEM_DEF_EVENT_MAX;

        try{
            Properties props = new Properties();
            props.load(new FileInputStream(PROPERTY_FILE_NAME));
            eventMax = Integer.parseInt( props.getProperty( PROPERTY_ITEM_NAME_EVENT_MAX ) );
        } catch (Exception e) {
        }
        if(eventMax < PROPERTY_ITEM_MIN_EVENT_MAX || PROPERTY_ITEM_MAX_EVENT_MAX < eventMax){
            eventMax = PROPERTY_ITEM_DEF_EVENT_MAX;
        }
    }

    private String generateTimeStamp(){
        Date date = new Date();
        // Locale.US keeps the output independent of the platform's default locale.
        return (new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS",Locale.US)).format(date);
    }

    public void addLoginEvent(
        AppletUserInfo userInfo
        ,String sraName
    ){
        // Only temporary users are logged, and only for units their user info knows; otherwise no
        // event is added.
        if(userInfo.isTemporary() == false){return;}

        AppletUnitInfo unitInfo = userInfo.getUnitInfo( sraName );
        if(unitInfo == null){return;}

        String eventStamp   = generateTimeStamp();
        String userName     = userInfo.getUserId();
        int userMode        = unitInfo.getUserMode();
        String sra          = sraName;
        String operation    = OPERATION_LOGIN;
        boolean loginWarning    = true;

        addEvent(
            new SNMEvent(
                eventStamp,
                userName,
                userMode,
                sra,
                operation,
                loginWarning
            )
        );

    }
    
    public void addLogoutEvent(
        AppletUserInfo userInfo
        ,String sraName
        ,boolean autoLogout
    ){
        if(userInfo.isTemporary() == false){return;}

        AppletUnitInfo unitInfo = userInfo.getUnitInfo( sraName );
        if(unitInfo == null){return;}

        String eventStamp   = generateTimeStamp();
        String userName     = userInfo.getUserId();
        int userMode        = unitInfo.getUserMode();
        String sra          = sraName;
        String operation    = ( (autoLogout) ? (OPERATION_AUTO_LOGOUT) : (OPERATION_LOGOUT));
        boolean loginWarning    = true;

        addEvent(
            new SNMEvent(
                eventStamp,
                userName, 
                userMode,
                sra,
                operation,
                loginWarning
            )
        );

    }


    /**
     * Reading drains the buffer: the flag in the returned history tells whether events were
     * dropped since the previous read, and both the buffer and the flag are reset afterwards.
     */
    public SNMEventHistory getEventHistory(){
    	
    	int len = eventVector.size();
    	SNMEvent[] events = new SNMEvent[ len ];
    	for(int i = 0; i < len; i++ ){
    		events[i] = (SNMEvent)eventVector.elementAt(i);
    	}


		SNMEventHistory history = new SNMEventHistory(events, overflow);
		
		clearEvents();

    	return history;
    }

    /**
     * The size never exceeds eventMax: with eventMax 200, the 201st event evicts index 0 and sets
     * overflow.
     */
    private void addEvent(SNMEvent event){
        if(eventVector.size() >= eventMax){
            overflow = true;
            eventVector.removeElementAt(0);
        }
        eventVector.addElement(event);
    }

    /**
     * Runs in the constructor before readProperty and after each history read.
     */
    private void clearEvents(){
    	eventVector = new Vector();
    	overflow = false;
    }
}
