package com.ibm.usmi.console.faces.model;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.ITableColumnComparator;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Comparator for Row objects.
 * @component-internal
 */
@SuppressWarnings("unchecked")
public class RowComparator implements Comparator<Row>
{
  /** Columns of direct sort keys */
  private List<UIEnhancedTableColumn> sortedColumns;
  
  /** The current locale */
  private Locale locale;
  
  /** Cache for column values */
  Map<String,Map<Integer,Object>> cacheTable;
  
  /**
   * Constructs a {@link RowComparator}.
   * @param sortedColumns The direct sort key columns
   */
  public RowComparator(
    List<UIEnhancedTableColumn> sortedColumns)
  {
    this.sortedColumns = sortedColumns;
  }
  
  /**
   * {@inheritDoc}
   */
  public int compare(Row row1, Row row2)
  {
    // Compare on sort keys
    int result = 0;
    // Keys are compared in list order; the first column that gives a non-zero result decides, so
    // earlier columns take precedence over later ones.
    for (UIEnhancedTableColumn column : sortedColumns)
    {
      // Compare column values 
      Object rowValue1 = getValue(row1.getIndex(), column);
      Object rowValue2 = getValue(row2.getIndex(), column);
      boolean anyNullValue = false;
      // A null value sorts before any non-null value and two nulls are equal, so the column
      // comparator is never called with a null argument.
      if (null == rowValue1 && null == rowValue2)
      {
        result = 0;
        anyNullValue = true;
      }
      else
      if (null == rowValue1 && null != rowValue2)
      {
        result = -1;
        anyNullValue = true;
      }
      else
      if (null != rowValue1 && null == rowValue2)
      {
        result = 1;
        anyNullValue = true;
      }
      
      if (!anyNullValue)
      {
        // Using column comparator
        Comparator comparator = column.getComparator();
        result = comparator.compare(rowValue1, rowValue2);
      }
      
      // Respect sort by descending order
      if (!column.isSortedAscending())
      {
        // Negating after the null handling means nulls sort last on a descending column.
        result = (-result);
      }
      
      // Ties fall through to the next sort column; if every column ties, 0 is returned and the
      // rows count as equal.
      if (result != 0)
        break;
    }
    
    return result;
  }
  
  /**
   * Returns the cell value from the cache.
   * @param columnId   The column ID
   * @param rowIndex   The row index
   * @return The cell value (null if not found)
   */
  private Object getCellValueFromCache(String columnId, Integer rowIndex)
  {
    Object result = null;
    if (null != cacheTable)
    {
      // Values are cached per column id and then per row index, so two columns sharing an id would
      // share cached values.
      Map<Integer,Object> cacheValueTable = cacheTable.get(columnId);
      if (null != cacheValueTable)
      {
        result = cacheValueTable.get(rowIndex);
      }
    }
    return result;
  }
  
  /**
   * Places the cell value in the cache.
   * @param columnId   The column ID
   * @param rowIndex   The row index
   * @param cellValue  The cell value
   */
  private void putCellValueInCache(
    String columnId, Integer rowIndex, Object cellValue)
  {
    if (null == cacheTable)
    {
      cacheTable = new HashMap<String,Map<Integer,Object>>();
    }
    
    Map<Integer,Object> columnCache = cacheTable.get(columnId);
    if (null == columnCache)
    {
      columnCache = new HashMap<Integer,Object>();
      cacheTable.put(columnId, columnCache);
    }
    
    columnCache.put(rowIndex, cellValue);
  }
  
  /**
   * Retrieves the data value for the specified row index and column.
   * @param rowIndex The row index
   * @param column   The column
   * @return The value; <b>null</b> if missing
   */
  protected Object getValue(int rowIndex, UIEnhancedTableColumn column)
  {
    String columnId = column.getId();
    Object cellValue = getCellValueFromCache(columnId, rowIndex);
    // A null cell value is cached but reads back as a miss, so null cells are fetched again from
    // the table on every comparison.
    if (null == cellValue)
    {
      // Not found in the cache; get it
      cellValue = getCellValue(rowIndex, column);
      
      // Place in the cache
      putCellValueInCache(columnId, rowIndex, cellValue);
    }
    return cellValue;
  }
  
  /**
   * Returns the cell value.
   * @param rowIndex The row index
   * @param column   The column component
   * @return The raw cell value 
   */
  protected Object getCellValue(int rowIndex, UIEnhancedTableColumn column)
  {
    // Positions the parent table on the row so the column's value expression reads that row's
    // data; the parent must be an HtmlEnhancedDataTable or the cast fails.
    HtmlEnhancedDataTable table = (HtmlEnhancedDataTable) column.getParent();
    table.setRowIndexPassThru(rowIndex);
    return column.getValue();
  }

  /**
   * Sets the locale.
   * @param locale The locale to set
   */
  public void setLocale(Locale locale)
  {
    this.locale = locale;
    // Comparators that take a locale are updated before the cache is dropped, so the next
    // comparison reloads values under the new locale.
    resetColumnsComparator();
    this.cacheTable = null;
  }
  
  /**
   * Returns the locale.
   * @return The locale.
   */
  public Locale getLocale()
  {
    return this.locale;
  }
  
  /**
   * Resets the localized column comparators.
   */
  private void resetColumnsComparator()
  {
    for (UIEnhancedTableColumn column : sortedColumns)
    {
      Comparator comparator = column.getComparator();
      if (comparator instanceof ITableColumnComparator)
      {
        // Set new locale
        ((ITableColumnComparator) comparator).setLocale(this.locale);
      }
    }
  }

}
