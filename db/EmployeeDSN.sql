-- EmployeeDSN: the Employee table of testcases.swing.jdbc.JDBCSwing (columns in its INSERT order)
CREATE TABLE IF NOT EXISTS Employee (
	EmployeeId INT PRIMARY KEY,
	Name VARCHAR(100),
	Address VARCHAR(200),
	Gender VARCHAR(6),
	Age VARCHAR(7)
);
