/*
 * Holds a time stamp split into year, month, date, hours, minutes and seconds, plus a state flag,
 * all read through getters; only makeDummy sets these values, filling one of two fixed samples.
 */
package jp.co.elbelio.str.diskarray;

public class AutoDump {

   AutoDump() {}

   public int getYear()  { return year;  }  // year
   public int getMonth() { return month; }  // month
   public int getDate()  { return date;  }  // date
   public int getHours() { return hours; }  // hours
   public int getMinutes() { return minutes; } // minutes
   public int getSeconds() { return seconds; } // seconds
   public int getStateFlag() { return flag; } // state flag

   private int year;
   private int month;
   private int date;
   private int hours;
   private int minutes;
   private int seconds;
   private int flag;

  static   AutoDump dump;
  /**
   * Each call creates a new instance and stores it in dump, replacing the previous one; serialNum
   * 0 selects the first preset and any other value selects the second.
   */
  static AutoDump makeDummy(int serialNum){
      dump = new AutoDump();
      if(serialNum == 0){
        dump.year          = 2000;
        dump.month         = 8;
        dump.date          = 1;
        dump.hours         = 12;
        dump.minutes       = 0;
        dump.seconds       = 0;
        dump.flag          = 0;
      }else{
        dump.year          = 1999;
        dump.month         = 9;
        dump.date          = 9;
        dump.hours         = 9;
        dump.minutes       = 9;
        dump.seconds       = 9;
        dump.flag          = 1;
      }
    return dump;
  }

}
