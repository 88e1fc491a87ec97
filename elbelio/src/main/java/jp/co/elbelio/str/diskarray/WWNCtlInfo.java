/*
 * Holds four WWNPortInfo entries for one controller. copy builds a deep copy port by port, and
 * makeDummy returns one shared placeholder built on first use.
 */
package jp.co.elbelio.str.diskarray;

public class WWNCtlInfo extends ApiData {

    private WWNPortInfo[] 	port;

    public WWNCtlInfo() {
        // Four ports by default, but setWWNPortInfos may store an array of another length; copy
        // still allocates four, so a longer array throws there and a shorter one leaves trailing
        // default ports.
        this.port = new WWNPortInfo[4];
        for (int i = 0; i < this.port.length; i++) {
            this.port[i] = new WWNPortInfo();
        }
    }
    
    public WWNCtlInfo copy() {
        WWNCtlInfo newWWNCtlInfo = new WWNCtlInfo();
        
        for (int i = 0; i < this.port.length; i++) {
            newWWNCtlInfo.port[i] = this.port[i].copy(); 
        }
        
        return newWWNCtlInfo;
    }

    public WWNPortInfo[] getWWNPortInfos() {
        // Returns the live array, so changes through it alter this object.
        return this.port;
    }

    public void setWWNPortInfos(WWNPortInfo[] port) {
        this.port = port;
    }

    public WWNPortInfo getWWNPortInfo(int index) {
        return this.port[index];
    }

    public void setWWNPortInfo(WWNPortInfo port, int index) {
        this.port[index] = port;
    }

    private static WWNCtlInfo dummyWWNCtlInfo = null;

    public static WWNCtlInfo makeDummy() {
        // Cached after the first call; every later caller gets the same instance, so changes made
        // through its getters are seen by all of them.
        if (null == dummyWWNCtlInfo) {
            dummyWWNCtlInfo = new WWNCtlInfo();
            for (int i = 0; i < dummyWWNCtlInfo.port.length; i++) {
                dummyWWNCtlInfo.port[i] = WWNPortInfo.makeDummy();
            }
        }
        return dummyWWNCtlInfo;
    }
}
