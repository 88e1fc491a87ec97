/*
 * Builds table filter settings for a TableContext and applies them to a list of beans; a subclass
 * supplies the column choices and the per-row test. The constructor checks its arguments, notes
 * whether the context already held a FilterCondition, takes the subclass's FilterDialogBean list
 * and builds the action URL. executeInitAction or executeInitActionEveryTime installs a new
 * FilterCondition and registers each column's description. executeFilteringAction reads the user's
 * conditions, dumps the context to the debug log and runs createResultList, which combines the
 * subclass's isFiltering answers with AND or OR. Filtering happens only when the context had a
 * FilterCondition at construction.
 */
package jp.co.elbelio.rsd.snm.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ConnectionType;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.DataTypeDesc;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.DataTypeDescFactory;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.IdAndDisplayName;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.PropertyTypeDesc;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchParameterDesc;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueType;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.FilterCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.FilterConditionHelper;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.PageCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.FilterDialogBean;

/**
 * Base for table filters. A subclass supplies the action path, the selectable filter columns and
 * the per-row match test; this class builds the FilterCondition and keeps the rows of a list that
 * match.
 */
public abstract class AbstractFilterUtility
{
	// 該当クラス名
	private final String CLASS_NM = this.getClass().getName();

	// アンド
	private static final String AND = " AND ";
	// オア
	private static final String OR  = " OR ";

	// フィルタ共通Action path　取得用 接尾子
	private static final String DOT_DO           = ".do";
	
	
	
	
	
	
	
	
	/** ArrayListオブジェクト(FilterDialogBeanオブジェクトを保持する)(*) */
	private List filterPullDownList;
	
	
	/** Action URL */
	private StringBuffer actionUrl;
	
	/** Locale(*) */
	private Locale locale;
	
	/** TableContext(*) */
	private TableContext tableContext;
	

    


	/** 生成時にFilterConditionが未設定（初回）ならtrue */
	private boolean isFirst = true;
			
	/** ID毎のDataTypeDesc */
	private HashMap filterPullDownMap;
	
	


	/**
	 * Not callable from subclasses, so every instance goes through the checked public constructor.
	 */
	private AbstractFilterUtility()
	{
		
	}
	
	/**
	 * Arguments are checked in the order tableContext, locale, request, so the first null one
	 * decides the exception message. The request is read only for its context path and is not kept
	 * in any field.
	 */
	public AbstractFilterUtility(
									TableContext tableContext
									, Locale locale
									, HttpServletRequest httpServletRequest
								) throws IllegalArgumentException
	{
		// Holds the arguments exactly as passed, nulls included, for the creation log entry only.
		Object[] params = { tableContext, locale, httpServletRequest };
		// Logging comes before the argument checks, so a call with null arguments is still
		// recorded.
		SNMMgrLogger.printObjectCreateLog( CLASS_NM, params, SNMMgrLogger.DEBUG );
		
		// 引数チェック
		if ( tableContext == null )
		{
			throw new IllegalArgumentException( "TableContext is null !" );
		}	
		if ( locale == null )
		{
			throw new IllegalArgumentException( "Locale is null !" );
		}
		if ( httpServletRequest == null )
		{
			throw new IllegalArgumentException( "HttpServletRequest is null !" );
		}
		
		// The context is held by reference and shared with the caller: executeInitActionEveryTime
		// writes a new FilterCondition into it, and executeFilteringAction reads the user's
		// conditions back from it.
		this.tableContext = tableContext;
		this.locale = locale;
		
		// Fixed once, here. If the context had no FilterCondition at construction, this stays true
		// for the life of the instance, even after executeInitActionEveryTime installs one. Such
		// an instance never filters.
		this.isFirst = ( this.tableContext.getFilterCondition() == null );

		// Overridden abstract methods run here, before the subclass's own field initializers. They
		// must not depend on instance fields of the subclass.
		this.filterPullDownList = createIdAndDisplayNameArray();

		// Built once here and never changed afterwards; getFilteringActionUrl turns it into a
		// String on each call.
		this.actionUrl = new StringBuffer();
		
		// The URL is context path + action path + ".do" with nothing inserted between them. For
		// example "/app" + "/filter" gives "/app/filter.do", so getActionPath must supply its own
		// leading slash.
		this.actionUrl.append( httpServletRequest.getContextPath() );
		this.actionUrl.append( this.getActionPath() );
		this.actionUrl.append( DOT_DO );
	}
	

	



	/**
	 * Called once, by the constructor, so what it returns later has no effect on the stored action
	 * URL.
	 */
	protected abstract String getActionPath();
		
	
	/**
	 * Elements must be FilterDialogBean. Both init and filtering cast each element to it, and a
	 * null list makes executeInitActionEveryTime throw.
	 */
	protected abstract List createIdAndDisplayNameArray();
	
	
	
	/**
	 * 対象Beanが指定条件に一致するか判定する
	 * @param checkBean
	 * @param property
	 * @param getValues
	 * @param connection
	 * @return 一致すればtrue
	 */
	protected abstract boolean isFiltering( 
											  AbstractBean checkBean
											, String property
											, SearchValue[] getValues
											, String connection
										   );
	
	

	
	
	
	
	
	/** FilterDialogBeanオブジェクト 生成要求 */
	protected final FilterDialogBean createFilterDialogBean(
														  String id
														, String resourceName
														, String dataType
														)
	{
		// With no ValueTypeEnum, only the dataType codes accepted by getDataTypeDesc's enum-less
		// branch work here. Any other code throws IllegalArgumentException.
		return this.createFilterDialogBean(
											  id
											, resourceName
											, dataType
											, null
											);
	}
	
	
	/**
	 * The label is looked up first, then the data type; an unsupported dataType and enum pair
	 * makes getDataTypeDesc throw before any bean is created. For example ("size", key, "5",
	 * someEnum) gives a capacity description, while ("size", key, "5", null) throws
	 * IllegalArgumentException.
	 */
	protected final FilterDialogBean createFilterDialogBean(
														  String id
														, String resourceName
														, String dataType
														, ValueTypeEnum valueTypeEnum
														)
	{
		// The label is resolved with the locale given at construction, not the request's current
		// locale.
		String displayName = SNMMessageUtil.getLabel( resourceName, this.locale );
		DataTypeDesc dataTypeDesc = getDataTypeDesc( dataType, valueTypeEnum );
		return new FilterDialogBean( id, displayName, dataTypeDesc );
	}


	/**
	 * Delegates to FilteringTools.createValueTypeEnum and returns its result unchanged, with start
	 * and end debug entries around the call so the log shows the input list and the resulting
	 * enum. The result can be passed as the enum argument of createFilterDialogBean.
	 */
	protected final ValueTypeEnum createValueTypeEnum( List values )
	{
		loggingMethodStart(
						  "createValueTypeEnumCapacity()"
						, new Object[]{ values }
						);

		ValueTypeEnum valueTypeEnum = FilteringTools.createValueTypeEnum( values );

		loggingMethodEnd(
						  "createValueTypeEnumCapacity()"
						, valueTypeEnum
						);

		return valueTypeEnum;
	}


	/**
	 * Delegates to FilteringTools with the locale fixed at construction, not a locale read from
	 * the current request.
	 */
	protected final ValueTypeEnum createValueTypeEnumCapacity()
	{
		return FilteringTools.createValueTypeEnumCapacity( this.locale );
	}


	/**
	 * Same as the no-argument form, with the caller's int values forwarded to FilteringTools along
	 * with the stored locale.
	 */
	protected final ValueTypeEnum createValueTypeEnumCapacity( int[] values )
	{
		return FilteringTools.createValueTypeEnumCapacity( this.locale, values );
	}


	
	
	/**
	 * Gives subclasses the locale the constructor checked, so it is never null.
	 */
	protected final Locale getLocale()
	{
		return this.locale;
	}

	

	/**
	 * Static so that the static getDataTypeDesc can use it too; comparison rules, null handling
	 * included, are those of FilteringTools.isEquals.
	 */
	protected static final boolean isEquals(
											 String keyValue
											, String typeValue
										)
	{
		return FilteringTools.isEquals(
									 	 keyValue
									 	 , typeValue
									 	);
	}
	

	
	
	/**
	 * Each call returns a new String with the same content, since the buffer is not modified after
	 * construction.
	 */
	public String getFilteringActionUrl()
	{
		return this.actionUrl.toString();
	}
	
	
	
	/**
	 * Replaces any FilterCondition in the context with a fresh one, which discards conditions the
	 * user had set. It then registers one property description per pull-down entry, in list order.
	 */
	public void executeInitActionEveryTime()
	{
		this.loggingMethodStart(
								  "executeInitActionEveryTime()"
								, null
								);
			
		
		// This check runs before setFilterCondition, so with a null list the context keeps
		// whatever FilterCondition it already had.
		if ( this.filterPullDownList == null )
		{
			throw new IllegalArgumentException( "paramList is null" );
			
		}
		
		// 今回のフィルタリング処理に必要なデータ作成
		this.tableContext.setFilterCondition( new FilterCondition() );
		
		for ( int i = 0; i < this.filterPullDownList.size(); i++ )
		{
			// An element that is not a FilterDialogBean throws ClassCastException here, after the
			// context's condition has already been replaced, which leaves it with only the entries
			// registered before that element.
			FilterDialogBean filterDialogBean = ( FilterDialogBean ) this.filterPullDownList.get( i );
			
			// Only the id and display name go into the IdAndDisplayName; the bean's DataTypeDesc
			// is handed to the helper separately.
			IdAndDisplayName idAndDisplayName = FilteringTools.createIdAndDisplayName(
																					   filterDialogBean.getId()
																					 , filterDialogBean.getDisplayName()
																					 );
			
			// The condition is read back from the context on each pass rather than kept in a
			// local, so every entry goes into the instance installed just above.
			FilterConditionHelper.addPropertyTypeDesc(
					  								    this.tableContext.getFilterCondition()
					  								  , idAndDisplayName
					  								  , filterDialogBean.getDataTypeDesc()
											        );
		}
		
		this.loggingMethodEnd(
							   "executeInitActionEveryTime()"
							   , void.class
							);
	}
	
	/**
	 * Runs the full init only when the context had no FilterCondition at construction, so existing
	 * user conditions are kept otherwise. Because isFirst never changes, an instance created
	 * without a condition reinitialises on every call, and one created with a condition never
	 * does.
	 */
	public void executeInitAction()
	{
		this.loggingMethodStart(
								  "executeInitAction()"
								, null
								);
			
		// 初回のみ初期化
		if ( this.isFirst )
		{
			this.executeInitActionEveryTime();
		}
		
		this.loggingMethodEnd(
							  "executeInitAction()"
							  , void.class
							 );

	}
	
	
	
	/**
	 * Returns the input unchanged (the same instance, possibly null) when the list is empty, the
	 * instance was created without a FilterCondition, or no conditions are set. On a
	 * NumberFormatException or IllegalArgumentException from matching, it returns an empty list.
	 * Other exceptions, including a ClassCastException for elements that are not AbstractBean,
	 * propagate.
	 */
	public List executeFilteringAction( List sourceList ) throws SNMException
	{
		this.loggingMethodStart(
								  "executeFilteringAction()"
								, new Object[]{ sourceList }
								);
		
		// 判定の必要なし
		if ( isEmpty( sourceList ) )
		{
			this.loggingMethodEnd(
								  "executeFilteringAction()"
								  , sourceList
								  );
			return sourceList;
		}
		
		if ( this.isFirst )
		{
			this.loggingMethodEnd(
									   "executeFilteringAction()"
									 , sourceList
									 );
			
			return sourceList;
		}

		
		// A non-null FilterCondition is assumed here from isFirst being false; if the context's
		// condition has been set to null since construction, this line throws
		// NullPointerException.
		SearchParameterDesc searchParameterDesc = this.tableContext.getFilterCondition().getFilterParameterDesc();
		
		if ( searchParameterDesc == null )
		{
			this.loggingMethodEnd(
									 "executeFilteringAction()"
									 , sourceList
									);
			
			return sourceList;
		}
		
		if ( FilteringTools.isEmpty( searchParameterDesc.getConditions() ) )
		{
			this.loggingMethodEnd(
									 "executeFilteringAction()"
									 , sourceList
									);
			
			return sourceList;
		}

		// ID毎のDataTypeDescを保持
		this.filterPullDownMap = new HashMap();
		// Rebuilt from the same pull-down list on every filtering call and keyed by
		// FilterDialogBean id; with a duplicate id, the DataTypeDesc of the later entry replaces
		// the earlier one.
		for ( int i = 0; i < this.filterPullDownList.size(); i++ )
		{
			FilterDialogBean filterDialogBean = ( FilterDialogBean ) this.filterPullDownList.get( i );
			this.filterPullDownMap.put( filterDialogBean.getId(), filterDialogBean.getDataTypeDesc() );
		}
		

		//　Loggin用
		logingTableContext();
		
		
		
		
		// Stays empty if createResultList throws, because the assignment never completes. That
		// empty list is what the catch blocks return.
		List targetList = new ArrayList();
		try
		{			
			// Only these two exception types are turned into an empty result. The
			// NumberFormatException catch must come before the IllegalArgumentException one,
			// because Java rejects a catch for a subclass placed after a catch for its superclass.
			targetList = this.createResultList(
												  searchParameterDesc
												, sourceList
											    );
		}
		catch ( NumberFormatException numberFormatException )
		{
			// エラー時は空のリストを返す
			SNMMgrLogger.printErrorLog(
					   					  CLASS_NM
					   					, "executeFilteringAction()"
					   					, numberFormatException
					  					);

			this.loggingMethodEnd(
					    				"executeFilteringAction()"
					    				, targetList
								 		);
			return targetList;
		}	
		catch ( IllegalArgumentException illegalArgumentException )
		{
			// エラー時は空のリストを返す
			SNMMgrLogger.printErrorLog(
					   					  CLASS_NM
					   					, "executeFilteringAction()"
					   					, illegalArgumentException
					  					);

			this.loggingMethodEnd(
					    				"executeFilteringAction()"
					    				, targetList
								 		);
			return targetList;
		}


		this.loggingMethodEnd(
							  "executeFilteringAction()"
							  , targetList
							 );
		return targetList;
	}



	/**
	 * Keeps source order. A bean is added at most once, however many conditions it meets.
	 */
	private List createResultList(
	    							 SearchParameterDesc searchParameterDesc
	    						   , List sourceList
							     ) throws NumberFormatException, IllegalArgumentException
	{
		this.loggingMethodStart(
								  "createResultList()"
								, new Object[]{ searchParameterDesc, sourceList }
								);

		// 比較値群
		SearchCondition[] searchCondition = searchParameterDesc.getConditions();

		// Holds the same bean objects as the source list, not copies. On the next step, a matching
		// value of 1 selects OR, and every other value, 0 included, selects AND.
		List targetList = new ArrayList();
		
		
		// フィルタ指定条件名
		String filterType = ( searchParameterDesc.getMatching() == 1 ) ? OR : AND;
		
		
		
		// Each element is cast to AbstractBean; a null element passes the cast and reaches
		// isFiltering as a null checkBean.
		for ( int i = 0; i < sourceList.size(); i++ )
		{
			AbstractBean checkBean = ( AbstractBean ) sourceList.get( i );

			boolean isLastFiltering = false;
			// Evaluation stops at the first deciding result, so later conditions are not passed to
			// isFiltering. With results true, false, true, OR keeps the bean after the first
			// condition, and AND drops it at the second without evaluating the third.
			for ( int j = 0; j < searchCondition.length; j++ )
			{
				// フィルタ要求
				// 結果処理
				boolean isFiltering = this.isFiltering(
						 				 				  checkBean
						 				 				, searchCondition[ j ].getProperty()
										 				, searchCondition[ j ].getValues()
										 				, searchCondition[ j ].getConnection()
						 				 			  );
				
				// フィルタ指定が OR?
				if ( isEquals( filterType, OR ) )
				{
					// Under OR, a bean whose results are false, false runs through the whole loop
					// without a break, keeps the flag false and is dropped.
					if ( isFiltering )
					{
						isLastFiltering = true;
						break;
					}
				}
				// フィルタ指定が AND？
				else 
				{
					if ( ! isFiltering )
					{
						isLastFiltering = false;
						break;
					}
					// Under AND this is reached only while every condition so far has matched. It
					// becomes the answer when the loop ends without a break.
					isLastFiltering = true;
				}
			}
			
			// With zero conditions the flag stays false and no bean is kept. The caller returns
			// earlier in that case, though.
			if ( isLastFiltering )
			{
				targetList.add( checkBean );
			}
		}
		
		
		
		
		// Calls the logger directly with the same arguments that loggingMethodEnd would pass, so
		// the log entry is identical.
		SNMMgrLogger.printMethodEndDebugLevelLog(
										 			  CLASS_NM
										 			, "createResultList()"
										 			, targetList
										 			);
		return targetList;
	}
	

	
	
	/**
	 * Without a ValueTypeEnum, only codes "1", "2", "6" and "9" are accepted. With one, only "3"
	 * and "5" are accepted. Any other code or combination, such as "5" with no enum or "2" with an
	 * enum, ends in an IllegalArgumentException with no message.
	 */
	private static DataTypeDesc getDataTypeDesc(
											  String dataType
											, ValueTypeEnum valueTypeEnum
											) throws IllegalArgumentException
	{
		DataTypeDesc dataTypeDesc = null;
		
		if ( valueTypeEnum == null )
		{
			if ( isEquals( dataType, "2" ) )
			{
				dataTypeDesc = DataTypeDescFactory.createInteger();
			}
			else if ( isEquals( dataType, "9" ) )
			{
				dataTypeDesc = DataTypeDescFactory.createIpAddress();
			}
			else if ( isEquals( dataType, "6" ) )
			{
				dataTypeDesc = DataTypeDescFactory.createPercentUsed();
			}
			else if ( isEquals( dataType, "1" ) )
			{
				dataTypeDesc = DataTypeDescFactory.createString();
			}
		}
		else
		{
			if ( isEquals( dataType, "5" ) )
			{
				dataTypeDesc = DataTypeDescFactory.createCapacity( valueTypeEnum );
			}
			else if ( isEquals( dataType, "3" ) )
			{
				dataTypeDesc = DataTypeDescFactory.createStringEnum( valueTypeEnum );
			}
		}
		
		// This single null check rejects every unsupported code and enum pair, from either branch.
		if ( dataTypeDesc == null )
		{
			throw new IllegalArgumentException();
		}
		
		return dataTypeDesc;
	}


	private static boolean isEmpty( Collection c )
	{
		// Treats null and an empty collection alike.
		return ( c == null || c.size() == 0 );
	}
	
	
	
	
	
	
	
	
	
	
	/**************************** Logging **********************************/


	private void logingTableContext()
	{
		// Dumps the context in a fixed order: check condition, filter condition, page condition,
		// sort condition, then the table-level fields. Each line goes through debugLogging, and a
		// null section is reported with a single "is null" line. It is called only from
		// executeFilteringAction, after the filter conditions are known to be non-empty.
		StringBuffer logSB = new StringBuffer();

		debugLogging( "logingTableContext()", "-<*>- -<*>- -<*>- -<*>- -<*>- (TableContext)" );

		CheckCondition checkCondition = this.tableContext.getCheckCondition();
		if ( checkCondition != null )
		{
			debugLogging( "logingTableContext()", "CheckCondition" );

			logSB = new StringBuffer();
			logSB.append( "    " ).append( "IsSelectAll" ).append( "[" ).append( checkCondition.getIsSelectAll() ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );

			logSB = new StringBuffer();
			logSB.append( "    " ).append( "NormalType" ).append( "[" ).append( checkCondition.getNormalType() ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );

			logSB = new StringBuffer();
			logSB.append( "    " ).append( "SelectedAll" ).append( "[" ).append( checkCondition.getSelectedAll() ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );

			logSB = new StringBuffer();
			// Row key arrays are joined with "/" by arrayToString, so a null or empty array shows
			// as " is null " inside the brackets.
			logSB.append( "    " ).append( "ClickedRowKeys" )
					                 .append( "[" ).append( arrayToString( checkCondition.getClickedRowKeys() ) ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );

			logSB = new StringBuffer();
			logSB.append( "    " ).append( "NonActivatedRowKeys" )
                                     .append( "[" ).append( arrayToString( checkCondition.getNonActivatedRowKeys() ) ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );
		}
		else
		{
			debugLogging( "logingTableContext()", "CheckCondition is null" );
		}

		
		FilterCondition filterCondition = this.tableContext.getFilterCondition();
		if ( filterCondition != null )
		{
			debugLogging( "logingTableContext()", "FilterCondition" );

			
			PropertyTypeDesc[] iteModDesc = filterCondition.getFilterModelDesc();
			logSB = new StringBuffer();
			logSB.append( "    " ).append( "FilterModelDesc" );
			if ( iteModDesc != null )
			{
				debugLogging( "logingTableContext()", logSB.toString() );
				// Each property description gets a header line with its index, then one id line
				// and one display-name line per connection type, then its DataTypeDesc id and its
				// own id and display name.
				for ( int i = 0; i < iteModDesc.length; i++ )
				{
					logSB = new StringBuffer();
					logSB.append( "    " ).append( "    " ).append( "FilterModelDesc" )
							 .append( "[" )
							 .append( i ).append( "]" );
					debugLogging( "logingTableContext()", logSB.toString() );

					DataTypeDesc dataTypeDesc = iteModDesc[ i ].getDataTypeDesc();
					IdAndDisplayName idAndDisplayName = iteModDesc[ i ].getIdAndDisplayName();
					
					logSB.append( "    " ).append( "    " ).append( "    " ).append( "getDataTypeDesc" )
								.append( "[" ).append( i ).append( "]" );
					
					ConnectionType[] conType = dataTypeDesc.getConnectionTypes(); 
					for ( int j = 0; j < conType.length; j++ )
					{
						IdAndDisplayName iadn = conType[ j ].getIdAndDisplayName();
						logSB = new StringBuffer();
						logSB.append( "    " ).append( "    " ).append( "    " ).append( "    " )
										 .append( "getConnectionTypes.getIdAndDisplayName.id__" ).append( "[" ).append( iadn.getId() ).append( "]" );
						debugLogging( "logingTableContext()", logSB.toString() );
						
						logSB = new StringBuffer();
						logSB.append( "    " ).append( "    " ).append( "    " ).append( "    " )
										 .append( "getConnectionTypes.getIdAndDisplayName.Disp" ).append( "[" ).append( iadn.getDisplayName()).append( "]" );
						debugLogging( "logingTableContext()", logSB.toString() );

						
						ValueType[] valueType = conType[ j ].getValueTypes();
						for( int k = 0; k < valueType.length; k++ )
						{
							logSB.append( "    " ).append( "    " ).append( "    " ).append( "    " ).append( "    " )
											 .append( "ValueType" ).append( "[" ).append( valueType[ k ].toString() ).append( "]" );
						}
					}
					
					
					logSB = new StringBuffer();
					logSB.append( "    " ).append( "    " ).append( "    " ).append( "getDataTypeDesc.id" ).append( "[" ).append( dataTypeDesc.getId() ).append( "]" );
					debugLogging( "logingTableContext()", logSB.toString() );
					
					logSB = new StringBuffer();
					logSB.append( "    " ).append( "    " ).append( "    " ).append( "getIdAndDisplayName.id__" ).append( "[" ).append( idAndDisplayName.getId() ).append( "]" );
					debugLogging( "logingTableContext()", logSB.toString() );
					
					logSB = new StringBuffer();
					logSB.append( "    " ).append( "    " ).append( "    " ).append( "getIdAndDisplayName.Disp" ).append( "[" ).append( idAndDisplayName.getDisplayName() ).append( "]" );
					debugLogging( "logingTableContext()", logSB.toString() );
						
				}
			}
			else
			{
				logSB.append( " is null" );
				debugLogging( "logingTableContext()", logSB.toString() );
			}
			
			
			SearchParameterDesc searchParameterDesc = filterCondition.getFilterParameterDesc();
			logSB = new StringBuffer();
			logSB.append( "    " ).append( "SearchParameterDesc" );
			if ( searchParameterDesc != null )
			{
				debugLogging( "logingTableContext()", logSB.toString() );

				logSB = new StringBuffer();
				logSB.append( "    " ).append( "    " ).append( "getFind" ).append( "[" ).append( searchParameterDesc.getFind() ).append( "]" );
				debugLogging( "logingTableContext()", logSB.toString() );

				logSB = new StringBuffer();
				logSB.append( "    " ).append( "    " ).append( "getMatching" ).append( "[" ).append( searchParameterDesc.getMatching() ).append( "]" );
				debugLogging( "logingTableContext()", logSB.toString() );

				logSB = new StringBuffer();
				logSB.append( "    " ).append( "    " ).append( "getReportType" ).append( "[" ).append( searchParameterDesc.getReportType() ).append( "]" );
				debugLogging( "logingTableContext()", logSB.toString() );

				logSB = new StringBuffer();
				logSB.append( "    " ).append( "    " ).append( "getSearchFromWhere" ).append( "[" ).append( searchParameterDesc.getSearchFromWhere() ).append( "]" );
				debugLogging( "logingTableContext()", logSB.toString() );

				
				SearchCondition[] sc = searchParameterDesc.getConditions();
				logSB = new StringBuffer();
				logSB.append( "    " ).append( "    " ).append( "SearchCondition" );
				if ( sc != null )
				{
					debugLogging( "logingTableContext()", logSB.toString() );

					// Each condition logs its connection, property and values header; each value
					// then logs its id, text and type on separate lines indexed
					// [condition][value].
					for ( int i = 0; i < sc.length; i++ )
					{
						logSB = new StringBuffer();
						logSB.append( "    " ).append( "    " ).append( "    " ).append( "[" ).append( i ).append( "]" ).append( "getConnection" );
						logSB.append( "[" ).append( sc[ i ].getConnection() ).append( "]" );
						debugLogging( "logingTableContext()", logSB.toString() );
						
						logSB = new StringBuffer();
						logSB.append( "    " ).append( "    " ).append( "    " ).append( "[" ).append( i ).append( "]" ).append( "getProperty" );
						logSB.append( "[" ).append( sc[ i ].getProperty() ).append( "]" );
						debugLogging( "logingTableContext()", logSB.toString() );

						logSB = new StringBuffer();
						logSB.append( "    " ).append( "    " ).append( "    " ).append( "[" ).append( i ).append( "]" ).append( "getValues" );
						debugLogging( "logingTableContext()", logSB.toString() );

						SearchValue[] sv = sc[ i ].getValues();
						for ( int j = 0; j < sv.length; j++ )
						{
							logSB = new StringBuffer();
							logSB.append( "    " ).append( "    " ).append( "    " ).append( "    " ).append( "[" ).append( i ).append( "]" ).append( "[" ).append( j ).append( "]" );
							logSB.append( "getId" ).append( "[" ).append( sv[ j ].getId() ).append( "]" );
							debugLogging( "logingTableContext()", logSB.toString() );

							logSB = new StringBuffer();
							logSB.append( "    " ).append( "    " ).append( "    " ).append( "    " ).append( "[" ).append( i ).append( "]" ).append( "[" ).append( j ).append( "]" );
							logSB.append( "getText" ).append( "[" ).append( sv[ j ].getText() ).append( "]" );
							debugLogging( "logingTableContext()", logSB.toString() );

							logSB = new StringBuffer();
							logSB.append( "    " ).append( "    " ).append( "    " ).append( "    " ).append( "[" ).append( i ).append( "]" ).append( "[" ).append( j ).append( "]" );
							logSB.append( "getType" ).append( "[" ).append( sv[ j ].getType() ).append( "]" );
							debugLogging( "logingTableContext()", logSB.toString() );
						}
					}
				}
				else
				{
					logSB.append( " is null" );
					debugLogging( "logingTableContext()", logSB.toString() );
				}
			}
			else
			{
				logSB.append( " is null" );
				debugLogging( "logingTableContext()", logSB.toString() );
			}
		}
		else
		{
			debugLogging( "logingTableContext()", "FilterCondition is null" );
		}
		

		PageCondition pageCondition = this.tableContext.getPageCondition();
		if ( pageCondition != null )
		{
			debugLogging( "logingTableContext()", "PageCondition" );
			
			logSB = new StringBuffer();
			logSB.append( "    " ).append( "CalculatedStartIndex" ).append( "[" ).append( pageCondition.getCalculatedStartIndex() ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );

			logSB = new StringBuffer();
			logSB.append( "    " ).append( "RowsPerPage" ).append( "[" ).append( pageCondition.getRowsPerPage() ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );
			
			logSB = new StringBuffer();
			logSB.append( "    " ).append( "SelectableRowsPerPage" )
                     .append( "[" ).append( arrayToString( pageCondition.getSelectableRowsPerPage() ) ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );

			logSB = new StringBuffer();
			logSB.append( "    " ).append( "SelectedAction" ).append( "[" ).append( pageCondition.getSelectedAction() ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );

			logSB = new StringBuffer();
			logSB.append( "    " ).append( "StartIndex" ).append( "[" ).append( pageCondition.getStartIndex() ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );
		}
		else
		{
			debugLogging( "logingTableContext()", "PageCondition is null" );
		}


		SortCondition sortCondition = this.tableContext.getSortCondition();
		if ( sortCondition != null )
		{
			debugLogging( "logingTableContext()", "SortCondition" );
			
			debugLogging( "logingTableContext()", logSB.toString() );


			logSB = new StringBuffer();
			logSB.append( "    " ).append( "ColumnId" ).append( "[" ).append( sortCondition.getColumnId() ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );

			logSB = new StringBuffer();
			logSB.append( "    " ).append( "SortState" ).append( "[" ).append( sortCondition.getSortState() ).append( "]" );
			debugLogging( "logingTableContext()", logSB.toString() );
		}
		else
		{
			debugLogging( "logingTableContext()", "SortCondition is null" );
		}

		
		
		
		// The table-level values are logged whatever the state of the four conditions above.
		debugLogging( "logingTableContext()", "other" );
		
		logSB = new StringBuffer();
		logSB.append( "    " ).append( "TableId" ).append( "[" ).append( this.tableContext.getTableId() ).append( "]" );
		debugLogging( "logingTableContext()", logSB.toString() );

		logSB = new StringBuffer();
		logSB.append( "    " ).append( "UiData" ).append( "[" ).append( this.tableContext.getUiData() ).append( "]" );
		debugLogging( "logingTableContext()", logSB.toString() );

		logSB = new StringBuffer();
		logSB.append( "    " ).append( "NumberOfAllRows" ).append( "[" ).append( this.tableContext.getNumberOfAllRows() ).append( "]" );
		debugLogging( "logingTableContext()", logSB.toString() );

		

		debugLogging( "logingTableContext()", "-<*>- -<*>- -<*>- -<*>- -<*>- (TableContext)" );

	}


	
	
	
	/**
	 * Joins elements with "/". For example {"a","b"} gives "a/b". Null or empty input gives " is
	 * null ".
	 */
	private static String arrayToString( String[] values )
	{
		String returnObj = " is null ";
		
		if ( values != null && values.length != 0 )
		{
			StringBuffer conbineStringBuffer = new StringBuffer();
			
			// This local isFirst shadows the instance field; it only decides whether a "/"
			// separator goes before the current element.
			boolean isFirst = true;
	
			for ( int i = 0; i < values.length; i++ )
			{
				if ( isFirst )
				{
					isFirst = false;
				}
				else
				{
					conbineStringBuffer.append( "/" );
				}
				
				// A null element is appended by StringBuffer as the text "null", so {"a", null}
				// gives "a/null".
				conbineStringBuffer.append( values[ i ] );
			}
			
			returnObj = conbineStringBuffer.toString();
		}
		
		return returnObj;
	}
	
	
	/**
	 * Same join for ints. For example {10, 20, 50} gives "10/20/50". Null or empty gives " is null
	 * ".
	 */
	private static String arrayToString( int[] values )
	{
		String returnObj = " is null ";
		
		if ( values != null && values.length != 0 )
		{
			StringBuffer conbineStringBuffer = new StringBuffer();
			
			// Same separator rule as the String version: the first element gets no "/" before it.
			boolean isFirst = true;
	
			for ( int i = 0; i < values.length; i++ )
			{
				if ( isFirst )
				{
					isFirst = false;
				}
				else
				{
					conbineStringBuffer.append( "/" );
				}
					
				conbineStringBuffer.append( String.valueOf( values[ i ] ) );
			}
			
			returnObj = conbineStringBuffer.toString();
		}
		
		return returnObj;
	}
	
	
	
	private void debugLogging(    
			  					String methodName
			  				  , String message
			  				)
	{
		// Every line from logingTableContext goes through here at the same fixed level.
		SNMMgrLogger.printTraceLog(
			    					   CLASS_NM
			    					 , methodName
			    					 , message
			    					 , SNMMgrLogger.DEBUG
			  					  );
	}


	
	/**
	 * CLASS_NM comes from getClass() at runtime, so these entries carry the concrete subclass's
	 * name, not this base class's name.
	 */
	private void loggingMethodStart(    
			  						String methodName
			  					  , Object[] params
			  				      )
	{
		SNMMgrLogger.printMethodStartDebugLevelLog(
										 			 CLASS_NM
										 			 , methodName
										 			 , params
										 		  );
	}

	
	
	/**
	 * Methods without a result pass void.class as returnObj, as both init methods do.
	 */
	private void loggingMethodEnd(    
			  						String methodName
	    						  , Object returnObj
			  				     )
	{
		SNMMgrLogger.printMethodEndDebugLevelLog(
										   	 	  CLASS_NM
										   	 	, methodName
										   	 	, returnObj
									  	   	    );
	}
	
	
	
	
	
}
