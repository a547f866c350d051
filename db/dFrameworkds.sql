-- dFrameworkds: the module tree of the Apparatus programs (one root row, ParentId NULL)
CREATE DATABASE IF NOT EXISTS dFrameworkds;
USE dFrameworkds;
CREATE TABLE IF NOT EXISTS Modules (
	Id BIGINT PRIMARY KEY,
	Name VARCHAR(100) NOT NULL,
	ParentId BIGINT NULL
);
INSERT IGNORE INTO Modules VALUES
	(1, 'WebAgent Application', NULL),
	(2, 'Logout', 1),
	(3, 'System Configuration', 1),
	(4, 'Voice Recording', 1),
	(5, 'Web Aspect Phone', 1),
	(6, 'User', 3),
	(7, 'Voice Recording', 3),
	(8, 'Call Coaching', 4),
	(9, 'KeyPad', 5);
-- The accounts the programs connect with: root, with the password of Apparatus or of MDIApparatus
ALTER USER root@localhost IDENTIFIED VIA unix_socket
	OR mysql_native_password USING PASSWORD('<password>')
	OR mysql_native_password USING PASSWORD('<DB_PASSWORD>');
