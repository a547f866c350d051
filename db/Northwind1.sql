-- Northwind1: the tables jfcunit.populator.NorthwindDatabasePopulator clears and fills
CREATE TABLE IF NOT EXISTS entities (EntityId INT PRIMARY KEY, EntityType VARCHAR(20) NOT NULL);
CREATE TABLE IF NOT EXISTS organisations (EntityId INT PRIMARY KEY REFERENCES entities, Name VARCHAR(40) NOT NULL);
CREATE TABLE IF NOT EXISTS persons (EntityId INT PRIMARY KEY REFERENCES entities, FirstName VARCHAR(20), LastName VARCHAR(20) NOT NULL);
CREATE TABLE IF NOT EXISTS shippers (ShipperId INT PRIMARY KEY, CompanyName VARCHAR(40) NOT NULL, Phone VARCHAR(24));
CREATE TABLE IF NOT EXISTS suppliers (SupplierId INT PRIMARY KEY, CompanyName VARCHAR(40) NOT NULL, ContactName VARCHAR(30), City VARCHAR(15), Country VARCHAR(15));
CREATE TABLE IF NOT EXISTS categories (CategoryId INT PRIMARY KEY, CategoryName VARCHAR(15) NOT NULL, Description VARCHAR(200));
CREATE TABLE IF NOT EXISTS products (ProductId INT PRIMARY KEY, ProductName VARCHAR(40) NOT NULL, SupplierId INT REFERENCES suppliers, CategoryId INT REFERENCES categories, QuantityPerUnit VARCHAR(20), UnitPrice DECIMAL(10,2), UnitsInStock SMALLINT, Discontinued BIT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS employees (EmployeeId INT PRIMARY KEY, LastName VARCHAR(20) NOT NULL, FirstName VARCHAR(10) NOT NULL, Title VARCHAR(30), HireDate DATE, City VARCHAR(15), Country VARCHAR(15), ReportsTo INT REFERENCES employees);
CREATE TABLE IF NOT EXISTS customers (CustomerId CHAR(5) PRIMARY KEY, CompanyName VARCHAR(40) NOT NULL, ContactName VARCHAR(30), City VARCHAR(15), Country VARCHAR(15));
CREATE TABLE IF NOT EXISTS customerDemographies (CustomerTypeId CHAR(10) PRIMARY KEY, CustomerDesc VARCHAR(200));
CREATE TABLE IF NOT EXISTS customerCustomerDemographies (CustomerId CHAR(5) REFERENCES customers, CustomerTypeId CHAR(10) REFERENCES customerDemographies, PRIMARY KEY (CustomerId, CustomerTypeId));
CREATE TABLE IF NOT EXISTS regions (RegionId INT PRIMARY KEY, RegionDescription VARCHAR(50) NOT NULL);
CREATE TABLE IF NOT EXISTS territories (TerritoryId VARCHAR(20) PRIMARY KEY, TerritoryDescription VARCHAR(50) NOT NULL, RegionId INT NOT NULL REFERENCES regions);
CREATE TABLE IF NOT EXISTS employeeTerritories (EmployeeId INT REFERENCES employees, TerritoryId VARCHAR(20) REFERENCES territories, PRIMARY KEY (EmployeeId, TerritoryId));
CREATE TABLE IF NOT EXISTS orders (OrderId INT PRIMARY KEY, CustomerId CHAR(5) REFERENCES customers, EmployeeId INT REFERENCES employees, OrderDate DATE, ShipVia INT REFERENCES shippers, Freight DECIMAL(10,2), ShipCity VARCHAR(15), ShipCountry VARCHAR(15));
CREATE TABLE IF NOT EXISTS orderDetails (OrderId INT REFERENCES orders, ProductId INT REFERENCES products, UnitPrice DECIMAL(10,2) NOT NULL, Quantity SMALLINT NOT NULL, Discount REAL NOT NULL DEFAULT 0, PRIMARY KEY (OrderId, ProductId));
