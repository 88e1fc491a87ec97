/*
 * Edits a year, month, day, hour and minute as five separate text fields in one bevelled row,
 * split by separator labels and a blank. reset writes a calendar into the fields.
 * getGregorianCalendar reads the fields back and returns null for any missing or impossible value.
 * initialize clears the fields, and setEnableLocal switches all of them at once. Seconds are not
 * edited and always come back as zero.
 */
package jp.co.elbelio.str.diskarray.gui.performance;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;

public class PerformanceOutCSVDateTimeFieldPanel extends JPanel
{

	/**
	 *  コンストラクタ
	 *
	 */

	public PerformanceOutCSVDateTimeFieldPanel()
	{
		layoutInit();
	}

	/**
	 * 画面初期化
	 *
	 */

	public void layoutInit()
	{
		setLayout ( new GridBagLayout() );
		setBackground ( Color.white );
		setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED, Color.white, Color.lightGray, Color.black, Color.gray));

		// The year field gets 5 columns because reset writes it with 4 digits, and the other
		// fields get 3 columns for their 2 digits.
		yearFieldTx   = new DateTimeTextField( 5 );
		monthFieldTx  = new DateTimeTextField( 3 );
		dateFieldTx   = new DateTimeTextField( 3 );
		hourFieldTx   = new DateTimeTextField( 3 );
		minFieldTx    = new DateTimeTextField( 3 );

		CLabel yearSepLabel   = new CLabel( DiskArrayUtility.getLabelStr("PFMOUTCSV_DATE_SEPARATOR") );
		CLabel monthSepLabel  = new CLabel( DiskArrayUtility.getLabelStr("PFMOUTCSV_DATE_SEPARATOR") );
		CLabel espSepLabel    = new CLabel( " " );
		CLabel colonSepLabel  = new CLabel( DiskArrayUtility.getLabelStr("PFMOUTCSV_TIME_SEPARATOR") );

		// Grid columns 0 to 8 fix the order as year, separator, month, separator, day, blank,
		// hour, colon, minute, and zero weights keep each piece at its preferred width.
		add ( yearFieldTx ,   new GridBagConstraints( 0,  0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
													                  GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ) );
		add ( yearSepLabel ,  new GridBagConstraints( 1,  0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
													  				   GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 0, 0 ) );
		add ( monthFieldTx ,  new GridBagConstraints( 2,  0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
													  				   GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ) );
		add ( monthSepLabel , new GridBagConstraints( 3,  0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
													  				   GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 0, 0 ) );
		add ( dateFieldTx ,   new GridBagConstraints( 4,  0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
													  				   GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ) );
		add ( espSepLabel ,   new GridBagConstraints( 5,  0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
													  				   GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ) );
		add ( hourFieldTx ,   new GridBagConstraints( 6,  0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
													                  GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ) );
		add ( colonSepLabel,  new GridBagConstraints( 7,  0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
													                  GridBagConstraints.BOTH, new Insets(0, 2, 0, 2), 0, 0 ) );
		add ( minFieldTx  ,   new GridBagConstraints( 8,  0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
													                  GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0 ) );
	}

	public void reset( GregorianCalendar date )
	{
		yearFieldTx.setNumber ( date.get( Calendar.YEAR ) ,  4 );
		// Calendar.MONTH counts from zero, so one is added here and subtracted again in
		// getGregorianCalendar.
		monthFieldTx.setNumber( date.get( Calendar.MONTH ) + 1 ,  2 );
		dateFieldTx.setNumber ( date.get( Calendar.DATE ) ,  2 );
		hourFieldTx.setNumber ( date.get( Calendar.HOUR_OF_DAY ) ,  2 );
		minFieldTx.setNumber  ( date.get( Calendar.MINUTE ) ,  2 );

		repaint();
	}

	public GregorianCalendar getGregorianCalendar()
	{
		int year    = yearFieldTx.getNumber();
		int month   = monthFieldTx.getNumber();
		int date    = dateFieldTx.getNumber();
		int hour    = hourFieldTx.getNumber();
		int minute  = minFieldTx.getNumber();
		int second  = 0;

		// getNumber reports -1 for empty or non-numeric text, so any blank field makes the whole
		// result null; second is fixed at 0 and never fails this test.
		if (
					( -1 == year   ) || ( -1 == month   ) || ( -1 == date    ) ||
					( -1 == hour   ) || ( -1 == minute  ) || ( -1 == second  )   )
			return null;

		// These range checks bound the month to 1 to 12, the day to 1 to 31, the hour to 0 to 23,
		// the minute to 0 to 59 and the year to at most 9999, but they do not know how many days
		// each month has.
		if (   9999 < year          )
			return null;
		if ( ( 1 > month ) || (   12 < month ) )
			return null;
		if ( ( 1 > date )  || (   31 < date  ) )
			return null;
		if ( 0 > hour ) 	return null;
		if ( 23 < hour ) 	return null;
		if ( 0 > minute ) 	return null;
		if ( 59 < minute ) 	return null;

		// With setLenient(false), the getTime call validates the fields. A day that does not exist
		// in its month, such as day 31 in month 4, throws IllegalArgumentException and yields null
		// instead of rolling over into the next month.
		GregorianCalendar ret = new GregorianCalendar ( year, month-1, date, hour, minute, second );
		ret.setLenient( false );
		try {
			ret.getTime();
		} catch ( IllegalArgumentException ex ) {
			return null;
		}

		return ret;
	}

	public void setEnableLocal( boolean bln )
	{
		yearFieldTx.setEnabled ( bln );
		monthFieldTx.setEnabled( bln );
		dateFieldTx.setEnabled ( bln );
		hourFieldTx.setEnabled ( bln );
		minFieldTx.setEnabled  ( bln );
		// Only the panel background shows the state, light grey when disabled and white when
		// enabled.
		if ( ! bln )
			setBackground ( Color.lightGray );
		else
			setBackground ( Color.white );

	}

	public void initialize()
	{
		// After clearing, getGregorianCalendar returns null until new values are typed or reset is
		// called.
		yearFieldTx.setText("");
		monthFieldTx.setText("");
		dateFieldTx.setText("");
		hourFieldTx.setText("");
		minFieldTx.setText("");
	}

	/**
	 * The empty border and white background let the five fields read as one box inside the panel's
	 * bevel.
	 */
	class DateTimeTextField extends CTextField
	{
		public DateTimeTextField()
		{
			super();
			setBorder(BorderFactory.createEmptyBorder());
			setBackground ( Color.white );
		}
		public DateTimeTextField(String text)
		{
			super(text);
			setBorder(BorderFactory.createEmptyBorder());
			setBackground ( Color.white );
		}
		public DateTimeTextField(int columns)
		{
			super(columns);
			setBorder(BorderFactory.createEmptyBorder());
			setBackground ( Color.white );
		}
		public DateTimeTextField(String text, int columns)
		{
			super(text,columns);
			setBorder(BorderFactory.createEmptyBorder());
			setBackground ( Color.white );
		}
		public int getNumber()
		{
			String string = this.getText();
			// Because -1 marks failure, text that parses to -1 cannot be told apart from empty or
			// non-numeric text.
			int ret = -1;

			try
			{
				ret = Integer.parseInt( string );
			}
			catch ( NumberFormatException nfe )
			{
				ret = -1;
			}

			return ret;
		}

		public void setNumber( int num, int keta )
		{
			String ret = StringTools.toNumberString(num, keta);
			setText(ret);
		}
	}

	/////////////////////////////////////////// フィールド ///////////////////////////////////////////

	private DateTimeTextField yearFieldTx;
	private DateTimeTextField monthFieldTx;
	private DateTimeTextField dateFieldTx;
	private DateTimeTextField hourFieldTx;
	private DateTimeTextField minFieldTx;
}
